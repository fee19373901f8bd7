/*
 * Receives the result of an age update. On success it copies the submitted age into the activity's
 * userDetails and redraws the details with showDetail; on failure it changes nothing.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;

final class AgeUpdateListener implements PersonalInfoActivity.UpdateListener {

    private final AgeEditListener ageListener;
    /**
     * The object AgeEditListener built and submitted; its age field is the value that was sent.
     */
    private final UserDetailsResult userDetails;

    AgeUpdateListener(AgeEditListener ageListener, UserDetailsResult userDetailsResult) {
        this.ageListener = ageListener;
        this.userDetails = userDetailsResult;
    }

    @Override
    public final void onUpdateResult(boolean success) {
        UserDetailsResult userDetailsResult = this.userDetails;
        if (success) {
            ageListener.activity.userDetails.age = userDetailsResult.age;
            ageListener.activity.showDetail(ageListener.activity.userDetails);
        }
    }
}
