/*
 * Applies a successful nickname update in two places. It first updates the activity's userDetails
 * and redraws the display, then updates the uname in the stored LoginResult, so both hold the same
 * name afterwards. On failure nothing changes.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;

final class NicknameUpdateListener implements PersonalInfoActivity.UpdateListener {

    private final NicknameEditListener nicknameListener;
    private final UserDetailsResult userDetails;

    NicknameUpdateListener(
            NicknameEditListener nicknameListener,
            UserDetailsResult userDetailsResult) {
        this.nicknameListener = nicknameListener;
        this.userDetails = userDetailsResult;
    }

    @Override
    public final void onUpdateResult(boolean success) {
        UserDetailsResult userDetailsResult = this.userDetails;
        if (success) {
            nicknameListener.activity.userDetails.uname = userDetailsResult.uname;
            nicknameListener.activity.showDetail(nicknameListener.activity.userDetails);
            // The stored login result is read, its uname is replaced with the new nickname, and it
            // is saved back with apply(). Every other login field is written back as it was read.
            LoginResult loginResult = LoginResultPreference.getInstance().getLoginResult();
            loginResult.uname = nicknameListener.activity.userDetails.uname;
            LoginResultPreference.getInstance().saveLoginResult(loginResult).apply();
        }
    }
}
