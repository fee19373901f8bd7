/*
 * Handles the user-info response after a password is set: success saves the simple info, start
 * shows the loading state, and both failure and finish restore it and launch
 * AccountUpgradeActivity, so the user reaches that screen whether or not the request worked.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

final class UpgradeUserInfoCallback extends HttpBaseCallBack<AuthSimpleInfoResult> {
    final SetAccountPasswordActivity setPasswordActivity;

    UpgradeUserInfoCallback(SetAccountPasswordActivity activity) {
        setPasswordActivity = activity;
    }

    @Override
    public void onSuccess(AuthSimpleInfoResult result) {
        AuthPreference.getInstance().saveSimpleInfo(result).apply();
    }

    @Override
    public void onStart() {
        setPasswordActivity.loadingDrawable.show();
    }

    @Override
    public void onFailure(Exception e) {
        // The error is shown first, but navigation goes on anyway.
        setPasswordActivity.showError(e);
        setPasswordActivity.loadingDrawable.restore();
        AccountUpgradeActivity.launch(this.setPasswordActivity);
    }

    @Override
    public void onFinish() {
        setPasswordActivity.loadingDrawable.restore();
        AccountUpgradeActivity.launch(this.setPasswordActivity);
    }

    @Override
    public boolean handleNoNetwork() {
        return false;
    }
}
