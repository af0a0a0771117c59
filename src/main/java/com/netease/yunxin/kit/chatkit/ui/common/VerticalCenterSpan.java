/*
 * Image span that lets text layout centre its drawable vertically. During layout, getSize rewrites
 * the font metrics so the line is exactly as tall as the drawable, with the drawable's centre a
 * quarter of the font height above the baseline. When drawing, draw moves the canvas down by an
 * offset chosen by the alignment mode and paints the drawable there.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

class VerticalCenterSpan extends ImageSpan {

    /**
     * Any mode other than this, bottom or baseline is drawn as bottom.
     */
    public static final int ALIGN_FONT_CENTER = 2;//正中对齐方式

    public VerticalCenterSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public VerticalCenterSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public VerticalCenterSpan(Drawable b) {
        super(b);
    }

    public VerticalCenterSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // The save and restore pair keeps the translation below from moving text drawn after the
        // span.
        canvas.save();

        int transY = 0;
        int paintHeight;

        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // This offset puts the drawable's bottom on the line's bottom; the baseline case lifts it
        // further by the descent.
        paintHeight = bottom - drawable.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY = paintHeight - metricsInt.descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = paintHeight;
        } else if (mVerticalAlignment == ALIGN_FONT_CENTER) {
            // Centres on the midpoint of ascent and descent, where ascent is negative: with y=50,
            // ascent=-30, descent=8 and bounds bottom 20, the midpoint is (20+58)/2=39, so
            // transY=29 and the drawable spans 29 to 49.
            transY = (y + metricsInt.ascent + y + metricsInt.descent) / 2 - (drawable.getBounds().bottom / 2);
        } else {
            transY = paintHeight;
        }

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // Layout passes a non-null fm only when it needs the line height.
        if (fm != null) {
            //计算总的字体高度（bottom属性为下衬线到指定baseline的高度，top属性为上伸部到指定baseline的高度）
            Paint.FontMetricsInt paintFm = paint.getFontMetricsInt();
            int fontHeight = paintFm.bottom - paintFm.top;
            //计算drawable高度的一半
            int halfDrHeight = (rect.bottom - rect.top) / 2;
            //总字体高度的四分之一
            int quarterFontHeight = fontHeight / 4;
            int offset = halfDrHeight - quarterFontHeight;
            //使drawable相对文字垂直居中
            fm.ascent = fm.top = -(halfDrHeight + quarterFontHeight);
            fm.descent = fm.bottom = offset;

        }
        // The width reported is the right edge of the drawable's bounds.
        return rect.right;
    }
}
