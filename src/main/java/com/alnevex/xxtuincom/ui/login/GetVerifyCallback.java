/*
 * Interprets the server's reply to a verification-code request on the code-login screen. Code "2"
 * reports a bad phone number, and code "3" shows the server message and opens
 * RegisterOrFrogetActivity with the phone filled in. Any other reply starts the countdown.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthGetVerifyResult;

final class GetVerifyCallback extends HttpBaseCallBack {

    final LoginByVerifyCodeActivity activity;
    final String phone;

    GetVerifyCallback(LoginByVerifyCodeActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object result) {
        AuthGetVerifyResult getVerifyResult = (AuthGetVerifyResult) result;
        // A null result fails both checks and falls to the countdown branch, as does any code
        // other than "2" or "3".
        if (getVerifyResult != null && "2".equals(getVerifyResult.code)) {
            activity.showToast("手机号输入有误");
        } else if (getVerifyResult != null && "3".equals(getVerifyResult.code)) {
            activity.showToast(getVerifyResult.msg);

            RegisterOrFrogetActivity.startWithPhone(activity.getContext(), phone);
        } else {
            LoginByVerifyCodeActivity.startCountdown(activity);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(Exception e) {

        activity.showError(e);

    }

    @Override
    public void onFinish() {

    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }
}
