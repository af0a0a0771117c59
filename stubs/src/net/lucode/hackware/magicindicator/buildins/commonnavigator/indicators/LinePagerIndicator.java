// Stand-in for MagicIndicator's LinePagerIndicator (JitPack only, not served): a rounded line under
// the current title that slides and changes colour while the pager scrolls. Its width follows the
// mode: MODE_MATCH_EDGE the title's width, MODE_WRAP_CONTENT the title's content, MODE_EXACTLY
// lineWidth, centred.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineWidth;
    private float mLineHeight;
    private float mYOffset;
    private float mRoundRadius;
    private List<Integer> mColors = new ArrayList<>();
    private List<PositionData> mPositions = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3.0);
        mLineWidth = UIUtil.dip2px(context, 10.0);
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
        invalidate();
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(Integer... colors) {
        mColors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    public Paint getPaint() {
        return mPaint;
    }

    private float left(PositionData data) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return data.contentLeft;
            case MODE_EXACTLY:
                return data.horizontalCenter() - mLineWidth / 2;
            default:
                return data.left;
        }
    }

    private float right(PositionData data) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return data.contentRight;
            case MODE_EXACTLY:
                return data.horizontalCenter() + mLineWidth / 2;
            default:
                return data.right;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions.isEmpty()) {
            return;
        }
        // Positions past the last title are clamped to it here, so the line rests on the last
        // title; the library instead extrapolates an imitated title beyond the list.
        int from = Math.min(mPosition, mPositions.size() - 1);
        int to = Math.min(from + 1, mPositions.size() - 1);
        PositionData a = mPositions.get(from);
        PositionData b = mPositions.get(to);
        if (!mColors.isEmpty()) {
            int start = mColors.get(from % mColors.size());
            int end = mColors.get(to % mColors.size());
            mPaint.setColor(ArgbEvaluatorHolder.eval(mOffset, start, end));
        }
        float bottom = getHeight() - mYOffset;
        // Both edges move linearly with the scroll offset and nothing insets them horizontally;
        // the library shapes the start and end edges with separate interpolators and applies an x
        // offset.
        mLineRect.set(left(a) + (left(b) - left(a)) * mOffset, bottom - mLineHeight,
                right(a) + (right(b) - right(a)) * mOffset, bottom);
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The library's onPageSelected does nothing; this stub also moves the line to the selected
        // page when no scroll offset is pending.
        if (mOffset == 0f) {
            mPosition = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }
}
