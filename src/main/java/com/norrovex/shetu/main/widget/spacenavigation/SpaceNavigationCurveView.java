/*
 * Paints a filled symmetric hump across a layout's width from two cubic Bézier curves, with an
 * optional stroked outline along its top. Callers construct it with a fill color, then call
 * configure with the pixel size and the flat and showEdge flags. Width and height start at zero,
 * so drawing before configure yields an empty shape.
 */
package com.norrovex.shetu.main.widget.spacenavigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.norrovex.shetu.main.R;

@SuppressLint("ViewConstructor")
public class SpaceNavigationCurveView extends RelativeLayout {
    public Context hostContext;
    public int width;
    public int height;

    public Paint paint;
    public Path path;

    public boolean showEdge = true;
    public float edgeWidth = 0.6f;
    public int edgeColor = getResources().getColor(R.color.edge_line_color);
    public int fillColor;
    public boolean flat = false;

    public SpaceNavigationCurveView(Context context, int fillColor) {
        super(context);
        hostContext = context;
        this.fillColor = fillColor;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(0);
        this.path = new Path();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only stores the values and does not call invalidate, so an already drawn view keeps its old
     * shape until it is redrawn.
     */
    public void configure(int width, int height, boolean flat, boolean showEdge) {
        this.width = width;
        this.height = height;
        this.flat = flat;
        this.showEdge = showEdge;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(fillColor);

        // Raised hump spanning the full width, unless drawn flat
        path.reset();
        path.moveTo(0, height);
        // When flat, the fill path holds only its start point and fills nothing, while the outline
        // below still draws the hump if showEdge is set.
        if (!flat) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            // These are integer divisions. For width 400 and height 60 the curve goes from (0,60)
            // with controls at x=100 to the peak (200,0), then mirrors it with controls at x=300.
            path.cubicTo(width / 4, height, width / 4, 0, width / 2, 0);
            path.cubicTo(width / 4 * 3, 0, width / 4 * 3, height, width, height);
        }
        canvas.drawPath(path, paint);

        // Outline along the same curve, inset by the stroke width
        if (showEdge && edgeWidth > 0) {
            paint.setColor(edgeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(edgeWidth);
            path.reset();
            path.moveTo(0, height);
            path.cubicTo(width / 4, height, width / 4, edgeWidth, width / 2, edgeWidth);
            path.cubicTo(width / 4 * 3, edgeWidth, width / 4 * 3, height, width, height);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A background, even a transparent one, lets this ViewGroup's onDraw run.
        this.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.space_transparent));
    }
}
