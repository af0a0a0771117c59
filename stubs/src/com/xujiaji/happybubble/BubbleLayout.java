// Stand-in for HappyBubble's BubbleLayout (com.xujiaji.happybubble, not served): a FrameLayout drawn
// as a rounded bubble in one colour, with a triangular "look" of lookLength x lookWidth on the side
// that faces the view the bubble points at.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private BubbleDialog.Position mLookSide = BubbleDialog.Position.BOTTOM;
    private int mLookLength;
    private int mLookWidth;
    private int mBubbleRadius;
    private int mBubblePadding;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        mLookLength = (int) (12 * density);
        mLookWidth = (int) (16 * density);
        mBubbleRadius = (int) (8 * density);
        mBubblePadding = (int) (8 * density);
        mPaint.setColor(0xFFFFFFFF);
        updatePadding();
    }

    public int getLookLength() {
        return mLookLength;
    }

    public void setLookLength(int lookLength) {
        mLookLength = lookLength;
        updatePadding();
    }

    public int getLookWidth() {
        return mLookWidth;
    }

    public void setLookWidth(int lookWidth) {
        mLookWidth = lookWidth;
        invalidate();
    }

    public void setBubbleRadius(int bubbleRadius) {
        mBubbleRadius = bubbleRadius;
        invalidate();
    }

    public void setBubblePadding(int bubblePadding) {
        mBubblePadding = bubblePadding;
        updatePadding();
    }

    public void setBubbleColor(int bubbleColor) {
        mPaint.setColor(bubbleColor);
        invalidate();
    }

    /** The look points away from the bubble towards its anchor: a bubble shown BOTTOM looks up. */
    void setLookSide(BubbleDialog.Position side) {
        mLookSide = side;
        updatePadding();
    }

    private void updatePadding() {
        int p = mBubblePadding;
        setPadding(p + (mLookSide == BubbleDialog.Position.RIGHT ? mLookLength : 0),
                p + (mLookSide == BubbleDialog.Position.BOTTOM ? mLookLength : 0),
                p + (mLookSide == BubbleDialog.Position.LEFT ? mLookLength : 0),
                p + (mLookSide == BubbleDialog.Position.TOP ? mLookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float look = mLookLength;
        mRect.set(mLookSide == BubbleDialog.Position.RIGHT ? look : 0,
                mLookSide == BubbleDialog.Position.BOTTOM ? look : 0,
                w - (mLookSide == BubbleDialog.Position.LEFT ? look : 0),
                h - (mLookSide == BubbleDialog.Position.TOP ? look : 0));
        mPath.reset();
        mPath.addRoundRect(mRect, mBubbleRadius, mBubbleRadius, Path.Direction.CW);
        if (mLookLength > 0 && mLookWidth > 0) {
            float half = mLookWidth / 2f;
            // The look is always drawn at the middle of its side here, while HappyBubble's
            // BubbleLayout can move it along that side through its look position setting.
            switch (mLookSide) {
                case BOTTOM:
                    mPath.moveTo(w / 2 - half, look);
                    mPath.lineTo(w / 2, 0);
                    mPath.lineTo(w / 2 + half, look);
                    break;
                case TOP:
                    mPath.moveTo(w / 2 - half, h - look);
                    mPath.lineTo(w / 2, h);
                    mPath.lineTo(w / 2 + half, h - look);
                    break;
                case RIGHT:
                    mPath.moveTo(look, h / 2 - half);
                    mPath.lineTo(0, h / 2);
                    mPath.lineTo(look, h / 2 + half);
                    break;
                default:
                    mPath.moveTo(w - look, h / 2 - half);
                    mPath.lineTo(w, h / 2);
                    mPath.lineTo(w - look, h / 2 + half);
                    break;
            }
            mPath.close();
        }
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
