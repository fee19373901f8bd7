/*
 * Ends the event upload request. Success shows a toast, restores the loading button and closes the
 * activity. Failure only shows the error, so the screen stays open for another try.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.widget.Toast;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

final class UploadEventSubmitCallBack extends HttpBaseCallBack<Object> {

    final UploadEventActivity activity;

    UploadEventSubmitCallBack(UploadEventActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onStart() {

        // 开始

    }

    @Override
    public final void onSuccess(Object result) {

        // 成功
        Toast.makeText(activity.getContext(), "您的建议已反馈到相关人员,我们会及时处理。", Toast.LENGTH_SHORT).show();
        activity.buttonLoading.restore();
        activity.finish();
    }

    @Override
    public final void onFailure(Exception exception) {

        // The exception is handed to the activity unchanged.
        activity.showError(exception);
    }

    /**
     * Called once the request ends, also without network; the screen is closed only on success.
     */
    @Override
    public final void onFinish() {

        // 结束
        activity.buttonLoading.restore();
    }

    @Override
    public final boolean handleNoNetwork() {

        // Returns true to the base class's no-network check.
        return true;
    }
}
