/*
 * Wraps a response callback for the async sendMessage path and keeps the original request so it
 * can be replayed. Success passes straight through. An error or completion that the inner callback
 * does not handle makes this class act on the activity: it shows a timeout confirm dialog backed
 * by RetryListener, or it cancels the loading view.
 */
package com.alnevex.nutil.http;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.dialog.GciDialogManager;
import com.alnevex.nutil.http.net.HttpBaseServer;
import com.google.zxing.WriterException;

import java.io.PrintWriter;
import java.io.StringWriter;

final class RetryCallBack extends HttpBaseServer.OnHttpResposeCallBack {
   final HttpBaseServer.OnHttpResposeCallBack callBack;
   final BaseActivity activity;
   final String url;
   final Object params;
   final GciHttpBase base;
   final String loadingMsg;

    RetryCallBack(GciHttpBase base, HttpBaseServer.OnHttpResposeCallBack callBack, BaseActivity activity, String url, Object params, String loadingMsg) {
        this.base = base;
        this.callBack = callBack;
        this.activity = activity;
        this.url = url;
        this.params = params;
        this.loadingMsg = loadingMsg;
    }

    @Override
    public final void onSuccess(int httpCode, String result) throws WriterException {
        if(this.callBack != null) {
            this.callBack.onSuccess(httpCode, result);
        }

    }

    @Override
    public final boolean onError(Exception ex) {
        // The stack trace, with every cause, is written into a local buffer.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);

        for(Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }

        printWriter.close();
        writer.toString();
        boolean handled = false;
        if(this.callBack != null) {
            // A true result from the inner callback stops the retry prompt. ControllerCallBack in
            // async mode always returns false here.
            handled = this.callBack.onError(ex);
        }

        if(this.activity != null && !handled) {
            // The prompt's listener holds this object, so a retry reuses the same URL, parameters,
            // activity, inner callback and loading text.
            GciDialogManager.getInstance().showConfirmDialog("提示", "请求超时", new String[]{"取消", "重试"}, new RetryListener(this), this.activity);
        }

        return handled;
    }

    @Override
    public final boolean onComplete() {
        boolean handled = false;
        if(this.callBack != null) {
            // Completion is forwarded before the loading view is touched, so the callback runs
            // before the cancel.
            handled = this.callBack.onComplete();
        }

        if(this.activity != null && !handled) {
            this.activity.canelLoading();
        }

        return handled;
    }

    @Override
    public final void OnTimeOutComfireCancel() {
    }
}
