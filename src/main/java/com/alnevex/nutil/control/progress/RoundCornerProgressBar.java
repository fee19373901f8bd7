/*
 * Rounded progress bar built from a padded background LinearLayout that holds a progress
 * LinearLayout whose width starts at zero. Colors, radius, padding, max and initial progress are
 * read from the RoundCornerProgress attributes. Both layouts get rounded GradientDrawable
 * backgrounds from roundRect, which IconRoundCornerProgressBar also uses. A
 * RoundCornerLayoutListener is registered on the background layout.
 */
package com.alnevex.nutil.control.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.alnevex.until.R;

/**
 * 圆角进度条（属性 RoundCornerProgress）；进度宽度在首次布局后由 RoundCornerLayoutListener 计算
 */
public class RoundCornerProgressBar extends LinearLayout {
    LinearLayout backgroundLayout;
    LinearLayout progressLayout;
    int backgroundWidth;
    int backgroundHeight;
    float max = 100;
    float progress = 0;
    int padding = 5;
    private int radius = 10;
    boolean initialized;
    boolean progressPending;

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundLayout = new LinearLayout(context);
        progressLayout = new LinearLayout(context);
        backgroundLayout.addView(progressLayout, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT));
        addView(backgroundLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgress);
        // Dimensions arrive in pixels, and the field values 10 and 5 serve as pixel defaults.
        radius = (int) attributes.getDimension(R.styleable.RoundCornerProgress_backgroundRadius, radius);
        padding = (int) attributes.getDimension(R.styleable.RoundCornerProgress_backgroundPadding, padding);
        backgroundLayout.setPadding(padding, padding, padding, padding);
        backgroundLayout.setBackground(roundRect(attributes.getColor(R.styleable.RoundCornerProgress_backgroundColor,
                Color.parseColor("#595959")), radius));
        // The inner corners shrink by half the padding so they nest inside the background: radius
        // 10 and padding 5 give 10 - 5/2 = 8 with integer division.
        progressLayout.setBackground(roundRect(attributes.getColor(R.styleable.RoundCornerProgress_progressColor,
                Color.parseColor("#8a8a8a")), radius - padding / 2));
        max = attributes.getInt(R.styleable.RoundCornerProgress_max, (int) max);
        // Only stored; nothing here sizes the progress layout.
        progress = attributes.getInt(R.styleable.RoundCornerProgress_progress1, 0);
        attributes.recycle();

        backgroundLayout.getViewTreeObserver().addOnGlobalLayoutListener(new RoundCornerLayoutListener(this));
        // Set last, after every attribute is read and the listener is registered.
        initialized = true;
    }

    static GradientDrawable roundRect(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Default bar height, 30dp in pixels, under the name RoundCornerLayoutListener calls.
     */
    static float access$32700(RoundCornerProgressBar bar) {
        // Example: densityDpi 480 over the default 160 gives 30 * 3 = 90 pixels.
        return Math.round(30f * bar.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }
}
