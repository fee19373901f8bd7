/*
 * Drawable that fills a circle fitted inside its bounds and draws the text field centred on it.
 * onBoundsChange caches the width and height, and draw uses them. The text is white and 14 dp in
 * size; the background starts blue and setBackgroundColor can change it.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

import com.alnevex.nutil.base.app.AppActivityManager;
import com.alnevex.xxtuincom.tool.AppTool;

public class RealBusRoundTextDrawable extends Drawable {

    private Paint backgroundPaint;
    private Paint textPaint;
    private @ColorInt
    int backgroundColor = Color.BLUE;
    private @ColorInt
    int mTextColor = Color.WHITE;
    private float textSize = 14;
    /**
     * Package-visible and set directly by callers; draw passes it straight to drawText, so it has
     * to be assigned before the first draw.
     */
    String text;

    private int mWidth;

    private int mHeight;

    public RealBusRoundTextDrawable() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(mTextColor);

        // The 14 dp size becomes pixels through the activity that AppActivityManager reports as
        // current, so an activity must be current when this drawable is constructed.
        textPaint.setTextSize(AppTool.dpToPx(AppActivityManager.getInstance().getCurrentActivity(), textSize));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Cached here because draw only sees the canvas; the drawable draws relative to (0,0) and
        // ignores the bounds offset.
        mWidth = bounds.right - bounds.left;
        mHeight = bounds.bottom - bounds.top;
    }

    @Override
    public void draw(Canvas canvas) {
       float cx_background = mWidth / 2;
        float cy_background = mHeight / 2;
        // The radius is half the shorter side, using integer division, so the circle always fits.
        // Example: bounds 100x60 give centre (50,30) and radius 30.
        float r_background = (mWidth / 2) > (mHeight / 2) ? (mHeight / 2) : (mWidth / 2);
        canvas.drawCircle(cx_background, cy_background, r_background, backgroundPaint);

        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down to
        // centre the glyphs vertically. Example: height 60, ascent -30, descent 8 gives a baseline
        // of 30 + 11 = 41.
        canvas.drawText(this.text, mWidth / 2, (mHeight / 2 - (fm.descent + fm.ascent) / 2),textPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    public final void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Only the paint changes and invalidateSelf is not called, so the new colour shows at the
        // next redraw.
        this.backgroundPaint.setColor(backgroundColor);
    }
}
