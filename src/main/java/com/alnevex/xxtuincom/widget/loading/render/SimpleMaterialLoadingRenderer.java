/*
 * Computes one arc per frame from a single progress value. Its sweep rises from 20° to 270° in the
 * first half and falls back in the second, while its start angle makes two full turns. The arc
 * sits in a square centred in the given bounds and is drawn with a round-capped stroke whose width
 * comes from dp at construction.
 */
package com.alnevex.xxtuincom.widget.loading.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Material风格的加载圆弧：圆弧一边转动一边伸缩，居中画在给定区域内
 */
public class SimpleMaterialLoadingRenderer {

    public static final long DURATION = 1333L;
    private static final float MIN_SWEEP = 20f;
    private static final float MAX_SWEEP = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float strokeWidth;
    private float progress;

    private SimpleMaterialLoadingRenderer(Builder builder) {
        // Converts dp to pixels: the default 2 becomes 6 px at density 3.
        strokeWidth = builder.mStrokeWidth * builder.context.getResources().getDisplayMetrics().density;
        paint.setColor(builder.mColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * progress runs from 0 to 1 over one turn.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void draw(Canvas canvas, Rect bounds) {
        // 60% of half the shorter side: bounds of 100×60 give radius 30 × 0.6 = 18.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f * 0.6f;
        arcBounds.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        // Example: progress 0.25 gives grow 0.5, so the sweep is 20 + 250 × 0.5 = 145°.
        float grow = progress < 0.5f ? progress * 2f : (1f - progress) * 2f;
        float sweep = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * grow;
        // Starts at −90°, the top. At progress 1 the start is 630°, the same as −90°, and the
        // sweep is back to 20°, so repeating cycles join without a jump.
        float start = 360f * progress * 2f - 90f;
        canvas.drawArc(arcBounds, start, sweep, false, paint);
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public static class Builder {
        private final Context context;
        public int mColor = Color.WHITE;
        /**
         * Arc width in dp.
         */
        public int mStrokeWidth = 2;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleMaterialLoadingRenderer create() {
            return new SimpleMaterialLoadingRenderer(this);
        }
    }
}
