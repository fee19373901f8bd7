/*
 * Handles the login-by-verify-code response: success stores the simple user info, start shows the
 * loading state, and both failure and finish restore it and close the login screen.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

final class VerifyCodeLoginCallback extends HttpBaseCallBack<AuthSimpleInfoResult> {
    final LoginByVerifyCodeActivity loginActivity;

    VerifyCodeLoginCallback(LoginByVerifyCodeActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onSuccess(AuthSimpleInfoResult result) {
        AuthPreference.getInstance().saveSimpleInfo(result).apply();
    }

    @Override
    public void onStart() {
        loginActivity.loadingDrawableUtil.show();
    }

    @Override
    public void onFailure(Exception e) {
        // The screen finishes even on failure, right after the error is shown, so the user cannot
        // retry from it.
        loginActivity.showError(e);
        loginActivity.loadingDrawableUtil.restore();
        loginActivity.finish();
    }

    @Override
    public void onFinish() {
        loginActivity.loadingDrawableUtil.restore();
        loginActivity.finish();
    }

    @Override
    public boolean handleNoNetwork() {
        return false;
    }
}
