/*
 * Stores the third rating bar's score in slot 2 of the shared score list and sets the third-rated
 * flag the submit listener requires.
 */
package com.alnevex.xxtuincom.ui.buslife;

import com.alnevex.xxtuincom.widget.RatingBar;

final class AppraiseThirdRatingListener implements RatingBar.OnRatingChangeListener {
    private final AppraiseActivity appraiseActivity;


    @Override
    public void onRatingChange(float ratingCount) {

        // Replacing by remove plus add at index 2 keeps the slot order fixed. A float such as 4.0
        // becomes 4.
        appraiseActivity.ratingScores.remove(2);
        appraiseActivity.ratingScores.add(2, Integer.valueOf((int) ratingCount));
        appraiseActivity.thirdRatingChanged = true;
    }
    AppraiseThirdRatingListener(AppraiseActivity appraiseActivity) {
        this.appraiseActivity = appraiseActivity;
    }
}
