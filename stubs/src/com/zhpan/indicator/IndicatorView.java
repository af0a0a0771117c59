// Stand-in for zhpan's IndicatorView (com.zhpan.indicator, JitPack only, not served): a View that
// draws one slider per page of a ViewPager2, the current page's slider in the checked colour and
// width. Styles: 0 circle, 2 dash (rectangle), 4 rounded rectangle. Slide mode 0 (normal) moves the
// checked slider when a page is selected; any other mode also moves it along while scrolling.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private static final int STYLE_CIRCLE = 0;
    private static final int STYLE_ROUND_RECT = 4;
    private static final int MODE_NORMAL = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mNormalColor = 0xFF8C8C8C;
    private int mCheckedColor = 0xFF3C3C3C;
    private float mNormalWidth;
    private float mCheckedWidth;
    private float mSliderHeight;
    private float mGap;
    private int mSlideMode = MODE_NORMAL;
    private int mStyle = STYLE_CIRCLE;
    private ViewPager2 mPager;
    private int mCurrent;
    private float mOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mNormalWidth = mCheckedWidth = 8 * density;
        mSliderHeight = 8 * density;
        mGap = 8 * density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float sliderWidth) {
        mNormalWidth = sliderWidth;
        mCheckedWidth = sliderWidth;
        requestLayout();
    }

    public void setNormalSlideWidth(float normalWidth) {
        mNormalWidth = normalWidth;
        requestLayout();
    }

    public void setCheckedSlideWidth(float checkedWidth) {
        mCheckedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        mSliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderGap(float sliderGap) {
        mGap = sliderGap;
        requestLayout();
    }

    public void setSlideMode(int slideMode) {
        mSlideMode = slideMode;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        mStyle = indicatorStyle;
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        mPager = viewPager;
        mCurrent = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every mode other than 0 is drawn the same way here, as a width and colour change
                // shared between the current and next slider, while the library's smooth, worm,
                // scale and colour modes each animate the checked slider differently.
                if (mSlideMode != MODE_NORMAL) {
                    mCurrent = position;
                    mOffset = positionOffset;
                    invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                mOffset = 0f;
                requestLayout();
                invalidate();
            }
        });
    }

    private int pageCount() {
        RecyclerView.Adapter<?> adapter = mPager == null ? null : mPager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        float width = count == 0 ? 0 : (count - 1) * (mNormalWidth + mGap) + mCheckedWidth;
        float height = mStyle == STYLE_CIRCLE ? Math.max(mNormalWidth, mCheckedWidth) : mSliderHeight;
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        float x = getPaddingLeft();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float share = i == mCurrent ? 1f - mOffset : i == mCurrent + 1 ? mOffset : 0f;
            float width = mNormalWidth + (mCheckedWidth - mNormalWidth) * share;
            mPaint.setColor(share >= 0.5f ? mCheckedColor : mNormalColor);
            if (mStyle == STYLE_CIRCLE) {
                canvas.drawCircle(x + width / 2, centerY, width / 2, mPaint);
            } else {
                mRect.set(x, centerY - mSliderHeight / 2, x + width, centerY + mSliderHeight / 2);
                float radius = mStyle == STYLE_ROUND_RECT ? mSliderHeight / 2 : 0f;
                canvas.drawRoundRect(mRect, radius, radius, mPaint);
            }
            x += width + mGap;
        }
    }
}
