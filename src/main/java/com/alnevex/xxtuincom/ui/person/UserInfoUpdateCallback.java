/*
 * Wraps an update request. The loading dialog opens on start and is closed by whichever outcome
 * arrives: success, failure or no network. Each outcome reports true or false to the optional
 * listener. Success also shows a confirmation toast, and failure shows the error; the no-network
 * path only reports false.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

/**
 * Reply of user/updateUserInfo.do: closes the loading dialog and reports the outcome to the
 * listener, as UpdateInfoCallBack does for the phone-based page.
 */
final class UserInfoUpdateCallback extends HttpBaseCallBack<Object> {
    final AuthPersonalInfoActivity.UpdateListener listener;
    final AuthPersonalInfoActivity activity;

    UserInfoUpdateCallback(AuthPersonalInfoActivity activity, AuthPersonalInfoActivity.UpdateListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        activity.loadingDialog.show();
    }

    @Override
    public final void onSuccess(Object result) {
        activity.loadingDialog.dismiss();
        if (listener != null) {
            // The listener runs before the toast, so a reload from AvatarImageCallback or the
            // redraw in SecondaryClickListener starts first.
            listener.onUpdateResult(true);
        }
        activity.showToast("更改信息成功");
    }

    /**
     * Nothing to do here, because each outcome handler already dismisses the dialog itself.
     */
    @Override
    public final void onFinish() {
    }

    @Override
    public final void onFailure(Exception e) {
        activity.loadingDialog.dismiss();
        if (listener != null) {
            listener.onUpdateResult(false);
        }
        activity.showError(e);
    }

    @Override
    public final boolean handleNoNetwork() {
        activity.loadingDialog.dismiss();
        if (listener != null) {
            listener.onUpdateResult(false);
        }
        return false;
    }
}
