/*
 * Paints a row background split at a fixed y. selectMode chooses whether the background colour
 * fills everything, or the foreground colour fills the part above or below splitY with the
 * background colour in the rest. Width and height are cached from the bounds, so draw uses the
 * size from the last setBounds.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

public class RealBusBackDrawable extends Drawable {
    @ColorInt
    private int foregroundColor = Color.GRAY;
    @ColorInt
    private int backgroundColor = Color.TRANSPARENT;
    private Paint foregroundPaint;
    private Paint backgroundPaint;
    /**
     * Split line in pixels from the top. With the default 30 and bounds 100 high, mode 1 fills 0
     * to 30 with the foreground colour and 30 to 100 with the background colour.
     */
    int splitY = 30;
    @SELECT
    int selectMode = 0;

    private int mWidth;
    private int mHeight;

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mWidth = bounds.right - bounds.left;
        mHeight = bounds.bottom - bounds.top;
    }

    public RealBusBackDrawable(@ColorInt int foregroundColor) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = Color.TRANSPARENT;
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        foregroundPaint = new Paint();
        foregroundPaint.setStyle(Paint.Style.FILL);
        foregroundPaint.setAntiAlias(true);
    }

    /**
     * Selection mode of the drawable: 0 plain background, 1 foreground above splitY, -1 foreground below splitY.
     */
    public @interface SELECT {

    }

    @Override
    public void draw(Canvas canvas) {
        backgroundPaint.setColor(backgroundColor);
        foregroundPaint.setColor(foregroundColor);
        switch (selectMode) {
            case -1:
                canvas.drawRect(new Rect(0, 0, mWidth, splitY), backgroundPaint);
                canvas.drawRect(new Rect(0, splitY, mWidth, mHeight), foregroundPaint);
                break;
            case 0:
                // drawColor fills the canvas's whole clip, not only the bounds; with the default
                // transparent background it leaves the canvas unchanged.
                canvas.drawColor(backgroundColor);
                break;
            case 1:
                canvas.drawRect(new Rect(0, 0, mWidth, splitY), foregroundPaint);
                canvas.drawRect(new Rect(0, splitY, mWidth, mHeight), backgroundPaint);
                break;
            default:
                break;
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
