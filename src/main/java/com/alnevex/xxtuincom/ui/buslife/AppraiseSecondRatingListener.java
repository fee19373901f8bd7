/*
 * Records the second rating bar's score into slot 1 of the shared score list and sets the
 * second-rated flag the submit listener requires.
 */
package com.alnevex.xxtuincom.ui.buslife;

import com.alnevex.xxtuincom.widget.RatingBar;

final class AppraiseSecondRatingListener implements RatingBar.OnRatingChangeListener {
    private final AppraiseActivity appraiseActivity;


    @Override
    public void onRatingChange(float ratingCount) {

        // Remove plus insert at index 1 swaps only that slot, leaving slots 0 and 2 in place. A
        // float of 2.9 is stored as 2.
        appraiseActivity.ratingScores.remove(1);
        appraiseActivity.ratingScores.add(1, Integer.valueOf((int) ratingCount));
        appraiseActivity.secondRatingChanged = true;
    }

    AppraiseSecondRatingListener(AppraiseActivity appraiseActivity) {
        this.appraiseActivity = appraiseActivity;
    }
}
