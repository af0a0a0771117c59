/*
 * Draws an animated set of expanding rings at the view's centre. Each onDraw strokes five circles
 * 50 px apart, grows the base radius by 5, then posts run1 after 20 ms. run1 calls invalidate,
 * which triggers the next onDraw, so the drawing and the timer drive each other as a loop.
 */
package com.norrovex.shetu.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class RadarView extends View {

    private int CenterX = 0;//x轴的坐标
    private int CenterY = 0;//y轴的坐标
    private int radius1 = 0;//扩散的小圆半径
    private int radius2 = 0;//扩散的大圆半径
    private int space = 200;//小圆与大圆之间的距离
    private int grid_size_width = 5;//小圆扩散速度
    private int grid_size_height = 9;
    private boolean run = true;//执行的标示
    private boolean start = false;//大小圆相隔距离处理完成

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //控件宽高
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        CenterX = width / 2;
        CenterY = height / 2;
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FAEBD8"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        //圆心
        canvas.drawCircle(CenterX, CenterY, radius1, paint);
        // The rings start at radius1 and step by 50, so the outermost reaches radius1 + 200; for
        // example, radius1 = 30 gives 30, 80, 130, 180 and 230.
        canvas.drawCircle(CenterX, CenterY, radius1 + 50, paint);
        canvas.drawCircle(CenterX, CenterY, radius1 + 100, paint);
        canvas.drawCircle(CenterX, CenterY, radius1 + 150, paint);
        canvas.drawCircle(CenterX, CenterY, radius1 + 200, paint);
        radius1 += grid_size_width;

        // start flips once the base radius passes half the width, and radius2 then grows by 5 on
        // every frame.
        if (radius1 > CenterX) {
            start = true;
        }
        if (start) {
            radius2 += 5;
        }
        // The ring set restarts from the centre only after radius1 exceeds both dimensions; for a
        // 400×600 view that happens once it passes 600.
        if (radius1 > width && radius1 > height) {
            radius1 = 0;
        }
        if (radius2 > width && radius2 > height) {
            radius2 = 0;
        }
        // This delay sets the frame interval; removing it would stop the animation after a single
        // frame.
        postDelayed(run1, 20);
    }

    public class mRunnable implements Runnable {
        private mRunnable() {}

        @Override
        public void run() {
            while (run) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    Runnable run1 = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };


}
