/*
 * Draws one stop of a vertical route line: a dotted segment from the top down to centerY, another
 * from centerY to the bottom, and a ringed circle at centerY, all centred across the width.
 * setPosition chooses which of these appear and makes the colour of the omitted segment
 * transparent. draw copies primaryColor to the upper segment and secondaryColor to the lower one
 * each time, so new public colour values show on the next draw.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

public class RealBusLineDrawable extends Drawable {
    @ColorInt
    public int primaryColor = Color.BLUE;
    @ColorInt
    public int secondaryColor = Color.YELLOW;
    /**
     * Y of the stop circle in pixels; the circle, and a middle stop's lower segment, are drawn
     * only when the bounds are taller than this.
     */
    int centerY = 30;

    @POSITION
    private int position;
    private Paint primaryPaint = new Paint();
    private Paint secondaryPaint;
    private Paint topLinePaint;
    private Paint bottomLinePaint;
    private Paint circleStrokePaint;
    private Paint circleFillPaint;

    private int mWidth;
    private int mHeight;

    /**
     * Position 1 makes the upper colour transparent and -1 the lower one; nothing in this class
     * sets them back.
     */
    public final void setPosition(int position) {
        this.position = position;
        if (position == 1) {
            primaryColor = Color.TRANSPARENT;
        } else if (position == -1) {
            secondaryColor = Color.TRANSPARENT;
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mWidth = bounds.right - bounds.left;
        mHeight = bounds.bottom - bounds.top;
    }

    /**
     * Position of the item on the line: 1 first, -1 last, 0 in between.
     */
    public @interface POSITION {

    }

    RealBusLineDrawable() {
        primaryPaint.setStyle(Paint.Style.FILL);
        primaryPaint.setAntiAlias(true);
        secondaryPaint = new Paint();
        secondaryPaint.setStyle(Paint.Style.FILL);
        secondaryPaint.setAntiAlias(true);

        Path circle = new Path();
        {
            //上半部分
            topLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            topLinePaint.setAntiAlias(true);
            topLinePaint.setStyle(Paint.Style.FILL);
            topLinePaint.setColor(Color.WHITE);

            circle.addCircle(0, 0, 3, Path.Direction.CCW);
            topLinePaint.setStrokeWidth(0.5f);
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 4}, 1);
            // Stamps a radius-3 circle every 8.5 pixels along the line, so a 30-pixel segment gets
            // dots at 0, 8.5, 17 and 25.5.
            PathDashPathEffect pathDashPathEffect = new PathDashPathEffect(circle, 8.5f, 0.0f,
                    PathDashPathEffect.Style.ROTATE);
            topLinePaint.setPathEffect(pathDashPathEffect);

        }

        {
            //下半部分
            bottomLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bottomLinePaint.setAntiAlias(true);
            bottomLinePaint.setStyle(Paint.Style.FILL);
            bottomLinePaint.setColor(Color.WHITE);
            bottomLinePaint.setStrokeWidth(0.5f);

            PathDashPathEffect pathDashPathEffect2 = new PathDashPathEffect(circle, 8.5f, 0.0f,
                    PathDashPathEffect.Style.ROTATE);
            bottomLinePaint.setPathEffect(pathDashPathEffect2);

        }

        {
            //车辆圆圈
            circleStrokePaint = new Paint();
            circleStrokePaint.setStyle(Paint.Style.STROKE);
            circleStrokePaint.setAntiAlias(true);
            circleStrokePaint.setColor(0xff22d288);
            circleStrokePaint.setStrokeWidth(3);

            circleFillPaint = new Paint();
            circleFillPaint.setStyle(Paint.Style.FILL);
            circleFillPaint.setAntiAlias(true);
            circleFillPaint.setColor(0xffdfdfdf);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        primaryPaint.setColor(primaryColor);
        secondaryPaint.setColor(secondaryColor);
        topLinePaint.setColor(primaryColor);
        bottomLinePaint.setColor(secondaryColor);
        // Position 1 draws only the lower segment, -1 only the upper, anything else both. mWidth /
        // 2 is integer division, so a 21-pixel width puts the line at x = 10.
        if (position == 1) {
            canvas.drawLine(mWidth / 2, centerY, mWidth / 2, mHeight, bottomLinePaint);
        } else if (position == -1) {
            canvas.drawLine(mWidth / 2, 0, mWidth / 2, centerY, topLinePaint);
        } else {
            canvas.drawLine(mWidth / 2, 0, mWidth / 2, centerY, topLinePaint);
            if (centerY < mHeight)
                canvas.drawLine(mWidth / 2, centerY, mWidth / 2, mHeight, bottomLinePaint);
        }

        // The -1 stop gets no circle. With a 20-pixel width the ring radius is 7 and the filled
        // disc radius 5.
        if (centerY < mHeight && position != -1) {
            canvas.drawCircle(mWidth / 2, centerY, mWidth / 2 - 3, circleStrokePaint);
            canvas.drawCircle(mWidth / 2, centerY, mWidth / 2 - 5, circleFillPaint);
        }

    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
