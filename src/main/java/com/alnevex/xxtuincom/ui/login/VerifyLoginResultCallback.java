/*
 * Handles the reply to code login on LoginByVerifyCodeActivity. On success it stores the login
 * token, token, uuid and the phone captured at request time in AuthPreference with one apply, then
 * requests user info. The loading indicator shows on start and is hidden on success, failure and
 * no network, not in onFinish.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthLoginByVerifyResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

final class VerifyLoginResultCallback extends HttpBaseCallBack {

    final LoginByVerifyCodeActivity activity;
    /**
     * The phone is kept from request time, so later edits to the field do not change what is
     * saved.
     */
    final String phone;

    VerifyLoginResultCallback(LoginByVerifyCodeActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onSuccess(Object result) {
        AuthLoginByVerifyResult loginResult = (AuthLoginByVerifyResult) result;
        // 保存认证授权登录结果

        AuthPreference.getInstance()
                .setLoginToken(loginResult.login_token)

                .setPhone(phone) // 手机号码

                .setToken(loginResult.token) // 令牌
                .setUuid(loginResult.uuid) // 用户 id
                .apply();

        // 登录成功
        LoginByVerifyCodeActivity.requestUserInfo(activity);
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
