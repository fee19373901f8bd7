/*
 * Handles the register response for the set-password screen: success stores the three tokens and
 * then fires the collection transfer and user-info requests; start shows the loading state, and
 * failure or finish restores it.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthRegisterResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

final class SetPasswordRegisterCallback extends HttpBaseCallBack<AuthRegisterResult> {
    final SetAccountPasswordActivity setPasswordActivity;

    SetPasswordRegisterCallback(SetAccountPasswordActivity activity) {
        setPasswordActivity = activity;
    }

    @Override
    public void onSuccess(AuthRegisterResult result) {
        AuthPreference.getInstance()
                .setLoginToken(result.login_token)
                .setToken(result.token)
                .setUuid(result.uuid)
                .apply();

        // Both follow-up requests are built after the tokens are saved and read the uuid from
        // AuthPreference; they are sent one after the other without waiting, and only the
        // user-info callback moves the screen on.
        SetAccountPasswordActivity.transferUserCollect(this.setPasswordActivity);
        SetAccountPasswordActivity.fetchUserInfo(this.setPasswordActivity);
    }

    @Override
    public void onStart() {
        setPasswordActivity.loadingDrawable.show();
    }

    @Override
    public void onFailure(Exception e) {
        setPasswordActivity.showError(e);
        setPasswordActivity.loadingDrawable.restore();
    }

    @Override
    public void onFinish() {
        setPasswordActivity.loadingDrawable.restore();
    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }
}
