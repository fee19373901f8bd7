/*
 * Receives the asynchronous answer to the call-bus request and hands it to the owning activity:
 * the server's message goes to the result dialog on success, and the error goes to showError on
 * failure.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.CallBusResult;

final class CallBusCallback extends HttpBaseCallBack {
    final ZhuJiangCallBusActivity activity;

    @Override
    public final void onSuccess(Object result) {
        CallBusResult data = (CallBusResult) result;
        activity.showCallResultDialog(data.result);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure(Exception error) {
        activity.showError(error);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean isCallbackOnUiThread() {
        // The activity's dialog and error code touch views, so these callbacks are asked to arrive
        // on the UI thread.
        return true;
    }

    CallBusCallback(ZhuJiangCallBusActivity activity) {
        this.activity = activity;
    }
}
