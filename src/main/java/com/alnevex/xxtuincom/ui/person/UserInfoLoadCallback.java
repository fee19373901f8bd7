/*
 * Drives the loading dialog around a user detail request and hands the result to the activity. The
 * dialog is shown at start only when the show flag is set, and it is dismissed both on failure and
 * on finish. A successful result is displayed first and then saved, with apply writing it in the
 * background.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthDetailInfoResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

/**
 * Reply of user/getUserDetail.do: shows the details and keeps them in AuthPreference, where the
 * page reads them on its next start.
 */
final class UserInfoLoadCallback extends HttpBaseCallBack<AuthDetailInfoResult> {
    final AuthPersonalInfoActivity activity;
    /**
     * When false, onStart skips showing the dialog, but the dismiss calls in onFailure and
     * onFinish still run.
     */
    final boolean show;

    UserInfoLoadCallback(AuthPersonalInfoActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public final void onSuccess(AuthDetailInfoResult result) {
        activity.showDetail(result);
        AuthPreference.getInstance().saveDetailInfo(result).apply();
    }

    @Override
    public final void onStart() {
        if (show) {
            activity.loadingDialog.show();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
        activity.loadingDialog.dismiss();
    }

    @Override
    public final void onFinish() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }
}
