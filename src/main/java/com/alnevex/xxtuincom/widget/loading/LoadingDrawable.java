/*
 * Draws an optional background and then the renderer's arc within its own bounds. A repeating
 * ValueAnimator from 0 to 1 passes the renderer its progress on each frame and calls
 * invalidateSelf. That asks the drawable's callback, such as a host view, to redraw, so frames
 * appear only while a callback is set.
 */
package com.alnevex.xxtuincom.widget.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.alnevex.xxtuincom.widget.loading.render.SimpleMaterialLoadingRenderer;

/**
 * 加载中动画：在原背景上画出转动的圆弧，start 开始转动，stop 停止
 */
public class LoadingDrawable extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    /**
     * The background drawn under the spinner; the view gets it back when loading ends.
     */
    public Drawable backgroundDrawable;
    private final SimpleMaterialLoadingRenderer renderer;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LoadingDrawable(SimpleMaterialLoadingRenderer renderer) {
        this.renderer = renderer;
        animator.setDuration(SimpleMaterialLoadingRenderer.DURATION);
        // Runs until stop(); each cycle takes the renderer's DURATION.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (backgroundDrawable != null) {
            // Bounds are copied on every draw, so the background tracks size changes.
            backgroundDrawable.setBounds(getBounds());
            backgroundDrawable.draw(canvas);
        }
        renderer.draw(canvas, getBounds());
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        renderer.setProgress((float) animation.getAnimatedValue());
        invalidateSelf();
    }

    @Override
    public void start() {
        // A second start while running is ignored instead of restarting at 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancel leaves progress at its last value, so a later draw shows the arc frozen there.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isStarted();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and color filter reach only the arc paint; backgroundDrawable is left as it is.
        renderer.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        renderer.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
