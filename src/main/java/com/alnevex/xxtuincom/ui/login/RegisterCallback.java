/*
 * Handles the registration response: success saves the login token, token and uuid, toasts, and
 * chains into the user-info request; start shows the button's loading state, and failure and
 * finish both restore it.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthRegisterResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

final class RegisterCallback extends HttpBaseCallBack<AuthRegisterResult> {
    final RegisterOrFrogetActivity registerActivity;

    RegisterCallback(RegisterOrFrogetActivity activity) {
        registerActivity = activity;
    }

    @Override
    public void onSuccess(AuthRegisterResult result) {
        AuthPreference.getInstance()
                .setLoginToken(result.login_token)
                .setToken(result.token)
                .setUuid(result.uuid)
                .apply();

        registerActivity.showToast("注册成功，获取信息");

        // Runs only after the tokens are stored, so AuthPreference already holds the new uuid when
        // the follow-up request is built.
        RegisterOrFrogetActivity.requestUserInfo(registerActivity);
    }

    @Override
    public void onStart() {
        registerActivity.loadingDrawableUtil.show();
    }

    @Override
    public void onFailure(Exception e) {
        registerActivity.showError(e);
        registerActivity.loadingDrawableUtil.restore();
    }

    @Override
    public void onFinish() {
        registerActivity.loadingDrawableUtil.restore();
    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }
}
