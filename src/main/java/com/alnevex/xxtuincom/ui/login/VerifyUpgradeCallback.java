/*
 * Starts the AuthVerifyPhoneActivity countdown only after the code request succeeds. A failure
 * shows the error without starting it, and no loading indicator is used.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

final class VerifyUpgradeCallback extends HttpBaseCallBack {
    final AuthVerifyPhoneActivity activity;

    VerifyUpgradeCallback(AuthVerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        AuthVerifyPhoneActivity.startCountdown(activity);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }
}
