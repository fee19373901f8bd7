/*
 * Builds five fixed-size ImageViews in a horizontal row, all showing the empty star. Each gets a
 * click listener holding the bar and that star. setStar maps a rating onto the three drawables,
 * stores it in mRating and notifies onRatingChangeListener.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;

/**
 * 星级评分：一行星星，点击星星设置评分（整星或半星步进），评分变化时通知监听
 */
public class RatingBar extends LinearLayout {

    public enum StepSize {
        Half, Full
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;

    public boolean mClickable = true;
    public float mRating;
    public StepSize mStepSize = StepSize.Full;
    public Drawable mStarHalfDrawable;
    public OnRatingChangeListener onRatingChangeListener;
    private Drawable mStarFillDrawable;
    private Drawable mStarEmptyDrawable;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mStarFillDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_fill);
        mStarHalfDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_half);
        mStarEmptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_empty);
        // 28 dp rounded to the nearest pixel: at density 2.75, 28 × 2.75 + 0.5 = 77.5, which
        // truncates to 77; the gap uses the same rounding.
        int size = (int) (getResources().getDisplayMetrics().density * 28 + 0.5f);
        int gap = (int) (getResources().getDisplayMetrics().density * 6 + 0.5f);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            // Each star, the last one included, carries the right margin.
            params.rightMargin = gap;
            star.setLayoutParams(params);
            star.setImageDrawable(mStarEmptyDrawable);
            star.setOnClickListener(new RatingBarStarClickListener(this, star));
            addView(star);
        }
    }

    /**
     * Lights the stars up to the rating (a half star only with half steps) and reports it.
     */
    public void setStar(float rating) {
        int full = (int) rating;
        // Example with Half steps: rating 3.7 gives full 3 and half true, so mRating is 3.5, stars
        // 0–2 are filled, star 3 is half and star 4 is empty. With Full steps the same input gives
        // 3.
        boolean half = mStepSize == StepSize.Half && rating - full >= 0.5f;
        mRating = half ? full + 0.5f : full;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            if (i < full) {
                star.setImageDrawable(mStarFillDrawable);
            } else if (i == full && half) {
                star.setImageDrawable(mStarHalfDrawable);
            } else {
                star.setImageDrawable(mStarEmptyDrawable);
            }
        }
        // Fires on every call, even when the rating has not changed.
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(mRating);
        }
    }
}
