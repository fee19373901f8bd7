/*
 * Handles the password-reset response: success stores the returned login token, token and uuid,
 * toasts that the reset worked and closes the activity; failure only shows the error.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthForgetPswResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

final class ForgetPswCallback extends HttpBaseCallBack<AuthForgetPswResult> {
    final RegisterOrFrogetActivity registerActivity;

    ForgetPswCallback(RegisterOrFrogetActivity activity) {
        registerActivity = activity;
    }

    @Override
    public void onSuccess(AuthForgetPswResult result) {
        AuthPreference.getInstance()
                .setLoginToken(result.login_token)
                .setToken(result.token)
                .setUuid(result.uuid)
                .apply();

        registerActivity.showToast("密码重置成功，请登录");
        registerActivity.finish();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(Exception e) {
        registerActivity.showError(e);
    }

    @Override
    public void onFinish() {
    }

    /**
     * Returns true, as the register and verify-code callbacks do, while the user-info and module
     * callbacks return false.
     */
    @Override
    public boolean handleNoNetwork() {
        return true;
    }
}
