/*
 * Completes password login. The loading indicator shows on start and is hidden when the request
 * ends or fails. On success the LoginResult is stored in LoginResultPreference and returned to the
 * caller before LoginActivity closes.
 */
package com.alnevex.xxtuincom.ui.login;

import android.content.Intent;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;

final class LoginCallback extends HttpBaseCallBack {

    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        LoginResult loginResult = (LoginResult) result;
        //保存登录信息
        LoginResultPreference.getInstance().saveLoginResult(loginResult).apply();

        Intent data = new Intent();
        data.putExtra("ARGE_LOGIN_DATA", loginResult);
        // The login is saved before the result is set, so the stored copy exists even if the
        // caller ignores result code 88.
        activity.setResult(88, data);
        activity.finish();
    }

    @Override
    public void onStart() {
        activity.loadingDrawableUtil.show();
    }

    @Override
    public void onFailure(Exception e) {
        activity.showError(e);
        activity.loadingDrawableUtil.restore();
    }

    @Override
    public void onFinish() {
        activity.loadingDrawableUtil.restore();
    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }
}
