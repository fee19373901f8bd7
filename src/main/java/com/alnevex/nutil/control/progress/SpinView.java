/*
 * Custom View that draws twelve fading spokes around its center, turned by the angle field.
 * Attaching sets running and posts a SpinViewRotateRunnable. Detaching clears running and removes
 * that runnable, so nothing stays queued on a view that has left the window.
 */
package com.alnevex.nutil.control.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 旋转加载图标：12 条辐条，每 frameDelay 毫秒转 30 度，显示在窗口中时转动
 */
public class SpinView extends View {
    float angle;
    boolean running;
    int frameDelay = 83;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable rotateRunnable = new SpinViewRotateRunnable(this);

    public SpinView(Context context) {
        this(context, null);
    }

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        post(rotateRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(rotateRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // Example: a 100x100 view has radius 50 and stroke about 8.3, and its spokes reach from 25
        // to about 41.7 pixels from the center.
        paint.setStrokeWidth(radius / 6f);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        // The leading spoke is darkest, the ones behind it fade out.
        for (int i = 0; i < 12; i++) {
            // Alpha falls by 18 per spoke, from 255 down to 57 for the twelfth, and twelve turns
            // of -30 degrees close the full circle.
            paint.setColor(Color.argb(255 - i * 18, 0x66, 0x66, 0x66));
            canvas.drawLine(cx, cy - radius / 2f, cx, cy - radius + radius / 6f, paint);
            canvas.rotate(-30, cx, cy);
        }
        canvas.restore();
    }
}
