/*
 * Horizontal progress bar built from two nested LinearLayouts: a rounded background filling the
 * view, and a rounded progress layout inside it that starts iconSize pixels wide. Colors, corner
 * radius, max and initial progress come from the RoundCornerProgress attributes, and the rounded
 * drawables come from RoundCornerProgressBar.roundRect. Global-layout listeners are registered on
 * both layouts. setProgress clamps the value and turns it into a width for the progress layout.
 */
package com.alnevex.nutil.control.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alnevex.until.R;

/**
 * 带图标位的圆角进度条：进度条头部保留图标宽度（进度视图的初始宽度），其后按进度伸长。
 * 两个宽度都测量到后才应用进度。
 */
public class IconRoundCornerProgressBar extends LinearLayout {
    LinearLayout backgroundLayout;
    LinearLayout progressLayout;
    int backgroundWidth;
    int progressWidth;
    float progress;
    private float max = 100;

    public IconRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 30dp converted to pixels and rounded, so a density of 3.0 gives 90.
        int iconSize = Math.round(30 * getResources().getDisplayMetrics().density);
        backgroundLayout = new LinearLayout(context);
        progressLayout = new LinearLayout(context);
        backgroundLayout.addView(progressLayout, new LinearLayout.LayoutParams(iconSize, LayoutParams.MATCH_PARENT));
        addView(backgroundLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgress);
        // The default of 10 is taken as pixels, not dp.
        int radius = (int) attributes.getDimension(R.styleable.RoundCornerProgress_backgroundRadius, 10);
        backgroundLayout.setBackground(RoundCornerProgressBar.roundRect(attributes.getColor(
                R.styleable.RoundCornerProgress_backgroundColor, Color.parseColor("#595959")), radius));
        progressLayout.setBackground(RoundCornerProgressBar.roundRect(attributes.getColor(
                R.styleable.RoundCornerProgress_progressColor, Color.parseColor("#8a8a8a")), radius));
        max = attributes.getInt(R.styleable.RoundCornerProgress_max, (int) max);
        // The initial progress is only stored here, not clamped and not applied to the width.
        progress = attributes.getInt(R.styleable.RoundCornerProgress_progress1, 0);
        attributes.recycle();

        backgroundLayout.getViewTreeObserver().addOnGlobalLayoutListener(new IconBackgroundMeasureListener(this));
        progressLayout.getViewTreeObserver().addOnGlobalLayoutListener(new IconProgressMeasureListener(this));
    }

    /**
     * Stores the progress, clamped to [0, max]; the width follows once both widths are measured.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        if (backgroundWidth > 0 && progressWidth > 0 && max > 0) {
            LayoutParams params = (LayoutParams) progressLayout.getLayoutParams();
            // progressWidth is a fixed head and only the remaining width scales. Example:
            // background 600, head 90 and progress 50 of 100 give 90 + 510*50/100 = 345, with the
            // float result truncated to an int. Because of the clamp, 150 acts as 100 and -5 acts
            // as 0.
            params.width = progressWidth + (int) ((backgroundWidth - progressWidth) * this.progress / max);
            progressLayout.setLayoutParams(params);
        }
    }
}
