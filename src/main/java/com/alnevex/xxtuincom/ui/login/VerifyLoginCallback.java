/*
 * Handles the reply to phone-code login on AuthVerifyPhoneActivity. On success the login token,
 * token and uuid are written to AuthPreference in one apply, and then the user-info request
 * starts. Each path that ends here hides the loading indicator itself, because onFinish does
 * nothing.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthLoginByVerifyResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

final class VerifyLoginCallback extends HttpBaseCallBack {
    final AuthVerifyPhoneActivity activity;

    VerifyLoginCallback(AuthVerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        AuthLoginByVerifyResult loginResult = (AuthLoginByVerifyResult) result;
        // 保存认证授权登录结果
        AuthPreference.getInstance()
                .setLoginToken(loginResult.login_token)
                .setToken(loginResult.token) // 令牌
                .setUuid(loginResult.uuid) // 用户 id
                .apply();

        // The user-info request follows only a successful login, after the tokens are stored.
        AuthVerifyPhoneActivity.requestUserInfo(activity);
        activity.loadingDrawableUtil.restore();
    }

    @Override
    public final void onStart() {
        activity.loadingDrawableUtil.show();
    }

    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
        activity.loadingDrawableUtil.restore();
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        activity.loadingDrawableUtil.restore();
        return false;
    }
}
