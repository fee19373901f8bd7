/*
 * Handles the reply carrying the user's short profile after a phone-verified login. It shows the
 * activity's loading indicator when the request starts and stores the parsed AuthSimpleInfoResult
 * through AuthPreference. It closes the activity once the request ends, whether it succeeded or
 * failed.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

final class AuthInfoCallback extends HttpBaseCallBack {
    final AuthVerifyPhoneActivity activity;

    AuthInfoCallback(AuthVerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the HTTP layer parsed the reply into AuthSimpleInfoResult.
        AuthSimpleInfoResult infoResult = (AuthSimpleInfoResult) result;
        // 保存到本地
        AuthPreference.getInstance().saveSimpleInfo(infoResult).apply();
    }

    @Override
    public final void onStart() {
        activity.loadingDrawableUtil.show();
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure also closes the activity, after the error is shown and the indicator hidden.
        activity.showError(e);
        activity.loadingDrawableUtil.restore();
        activity.finish();
    }

    @Override
    public final void onFinish() {
        activity.loadingDrawableUtil.restore();
        activity.finish();
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }
}
