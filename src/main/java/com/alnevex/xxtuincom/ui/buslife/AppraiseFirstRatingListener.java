/*
 * Records the first rating bar's score into slot 0 of the activity's score list and marks that bar
 * as rated for the submit check.
 */
package com.alnevex.xxtuincom.ui.buslife;

import com.alnevex.xxtuincom.widget.RatingBar;

final class AppraiseFirstRatingListener implements RatingBar.OnRatingChangeListener {
    private final AppraiseActivity appraiseActivity;


    @Override
    public void onRatingChange(float ratingCount) {
        // Removing and then inserting at index 0 replaces the value while keeping three entries.
        // The cast truncates, so 3.5 stars is stored as 3.
        appraiseActivity.ratingScores.remove(0);
        appraiseActivity.ratingScores.add(0, Integer.valueOf((int) ratingCount));
        appraiseActivity.firstRatingChanged = true;
    }

    AppraiseFirstRatingListener(AppraiseActivity appraiseActivity) {
        this.appraiseActivity = appraiseActivity;
    }
}
