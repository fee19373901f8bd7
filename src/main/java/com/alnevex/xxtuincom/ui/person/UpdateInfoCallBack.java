/*
 * HTTP callback for a user-info update on PersonalInfoActivity. It shows the loading dialog when
 * the request starts. On success, failure or no network, it dismisses the dialog and reports true
 * or false to the optional UpdateListener. The listener is called before the toast or the error
 * display.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

final class UpdateInfoCallBack extends HttpBaseCallBack<Object> {
    final PersonalInfoActivity.UpdateListener listener;
    final PersonalInfoActivity activity;

    UpdateInfoCallBack(PersonalInfoActivity activity, PersonalInfoActivity.UpdateListener listener) {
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
        // The listener may be null; a successful update still shows its success toast.
        if (listener != null) {
            listener.onUpdateResult(true);
        }
        activity.showToast("更改信息成功");
    }


    @Override
    public final void onFinish() {
        //无操作
    }


    @Override
    public final void onFailure(Exception e) {
        activity.loadingDialog.dismiss();
        if (listener != null) {
            listener.onUpdateResult(false);
        }
        activity.showError(e);
    }


    /**
     * Missing network reports false to the listener but shows no toast or error of its own.
     */
    @Override
    public final boolean handleNoNetwork() {
        activity.loadingDialog.dismiss();
        if (listener != null) {
            listener.onUpdateResult(false);
        }
        return false;
    }
}
