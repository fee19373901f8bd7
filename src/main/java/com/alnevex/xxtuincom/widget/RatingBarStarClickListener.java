/*
 * Click handler for one star of RatingBar. When mClickable is set, it compares the tapped star's
 * child index with the current rating and calls setStar.
 */
package com.alnevex.xxtuincom.widget;

import android.view.View;
import android.widget.ImageView;

import java.math.BigDecimal;

final class RatingBarStarClickListener implements View.OnClickListener {
    final RatingBar mRatingBar;
    final ImageView mStarView;

    RatingBarStarClickListener(RatingBar ratingBar, ImageView starView) {
        this.mRatingBar = ratingBar;
        this.mStarView = starView;
    }

    @Override
    public final void onClick(View v) {
        if (mRatingBar.mClickable) {
            // currentScore becomes the 0-based index of the last star the rating reaches: 3.5
            // gives 3, and a whole 3.0 gives 3 and then 2. BigDecimal built from Float.toString
            // keeps the fraction test free of binary float noise.
            int currentScore = (int) mRatingBar.mRating;
            BigDecimal ratingDecimal = new BigDecimal(Float.toString(mRatingBar.mRating));
            BigDecimal scoreDecimal = new BigDecimal(Integer.toString(currentScore));
            if (ratingDecimal.subtract(scoreDecimal)
                    .floatValue() == 0) {
                currentScore--;
            }
            // A tap past that star rates up to it, e.g. index 4 sets 5.
            if (mRatingBar.indexOfChild(v) > currentScore) {
                mRatingBar.setStar(mRatingBar.indexOfChild(v) + 1);
            } else if (mRatingBar.indexOfChild(v) == currentScore) {
                // A tap on that same star does nothing in Full mode; otherwise, a star showing the
                // half drawable is filled to whole.
                if (mRatingBar.mStepSize == RatingBar.StepSize.Full) {
                } else {
                    if (mStarView.getDrawable()
                                 .getCurrent()
                                 .getConstantState()
                                 .equals(mRatingBar.mStarHalfDrawable.getConstantState())) {
                        mRatingBar.setStar(mRatingBar.indexOfChild(v) + 1);
                    }
                }
            } else {
                // A tap on an earlier star lowers the rating, e.g. index 1 sets 2.
                mRatingBar.setStar(mRatingBar.indexOfChild(v) + 1f);
            }
        }
    }
}
