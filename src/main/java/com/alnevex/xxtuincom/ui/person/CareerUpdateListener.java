/*
 * Completes a career update. If the server call succeeded, it copies the career from the submitted
 * object into activity.userDetails and redraws it with showDetail; on failure the displayed career
 * stays as it was.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;

final class CareerUpdateListener implements PersonalInfoActivity.UpdateListener {

    private final CareerSelectedListener careerListener;
    private final UserDetailsResult userDetails;

    CareerUpdateListener(
            CareerSelectedListener careerListener,
            UserDetailsResult userDetailsResult) {
        this.careerListener = careerListener;
        this.userDetails = userDetailsResult;
    }

    @Override
    public final void onUpdateResult(boolean success) {
        UserDetailsResult userDetailsResult = this.userDetails;
        if (success) {
            // Only the career field is copied; no other field of the submitted object is applied
            // here.
            careerListener.activity.userDetails.career = userDetailsResult.career;
            careerListener.activity.showDetail(careerListener.activity.userDetails);
        }
    }
}
