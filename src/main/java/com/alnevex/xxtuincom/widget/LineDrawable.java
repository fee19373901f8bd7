/*
 * Drawable that fills its area with lineColor and draws a 2 px white dashed line down its middle.
 * onBoundsChange caches the width and height, and draw works from 0,0 with those sizes, so the
 * left and top offset of the bounds is not applied.
 */
package com.alnevex.xxtuincom.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

public class LineDrawable extends Drawable {

    private @ColorInt int lineColor = 0xffffff00;
    private Paint fillPaint = new Paint();
    private int mWidth;
    private int mHeight;
    private Paint dashPaint;

    LineDrawable(){
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.FILL);
        dashPaint.setColor(Color.WHITE);
        dashPaint.setStrokeWidth(2);
        // Dashes are 8 px drawn with 4 px gaps, starting 1 px into the pattern.
        PathEffect effects = new DashPathEffect(new float[]{8, 4}, 1);
        dashPaint.setPathEffect(effects);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mWidth = bounds.right - bounds.left;
        mHeight = bounds.bottom - bounds.top;
    }

    @Override
    public void draw(Canvas canvas) {
        // The dashed line sits at integer half the width, so a width of 9 puts it at x = 4.
        fillPaint.setColor(lineColor);
        // 颜色背景
        canvas.drawRect(new Rect(0, 0, mWidth, mHeight), fillPaint);
        // 虚线
        canvas.drawLine(mWidth / 2, 0, mWidth / 2, mHeight, dashPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }
}
