/*
 * Ends registration from JWRegisterOrFrogetActivity. Success shows a prompt to log in and closes
 * the screen, while failure only shows the error, so the filled form stays open for another try.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

final class RegisterCallback2 extends HttpBaseCallBack {
    final JWRegisterOrFrogetActivity activity;

    RegisterCallback2(JWRegisterOrFrogetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        activity.showToast("注册成功，请登录");
        activity.finish();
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
