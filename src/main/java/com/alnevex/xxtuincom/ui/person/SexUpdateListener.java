/*
 * Finishes a sex update. When success is true, the submitted sex string is copied into
 * activity.userDetails and showDetail redraws the details; when it is false, neither the stored
 * details nor the display change here.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;

final class SexUpdateListener implements PersonalInfoActivity.UpdateListener {

    private final SexSelectedListener sexListener;
    private final UserDetailsResult userDetails;

    SexUpdateListener(SexSelectedListener sexListener, UserDetailsResult userDetailsResult) {
        this.sexListener = sexListener;
        this.userDetails = userDetailsResult;
    }

    @Override
    public final void onUpdateResult(boolean success) {
        UserDetailsResult userDetailsResult = this.userDetails;

        if (success) {
            sexListener.activity.userDetails.sex = userDetailsResult.sex;
            sexListener.activity.showDetail(sexListener.activity.userDetails);
        }
    }
}
