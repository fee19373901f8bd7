/*
 * Handles the two answers to RetryCallBack's timeout dialog. Confirm resends the stored request
 * through GciHttpBase.sendMessage, which shows loading again and wraps the inner callback in a new
 * RetryCallBack, so a repeated failure prompts again. Cancel tells the inner callback through
 * OnTimeOutComfireCancel.
 */
package com.alnevex.nutil.http;

import com.alnevex.nutil.base.callbackinterface.OnComfireListener;

final class RetryListener implements OnComfireListener {
    final RetryCallBack outer;

    RetryListener(RetryCallBack outer) {
        this.outer = outer;
    }

    @Override
    public final void onConfirm() {
        // The inner callback is passed rather than the wrapper, which avoids stacking one
        // RetryCallBack on another.
        this.outer.base.sendMessage(this.outer.url, this.outer.params, this.outer.activity, this.outer.callBack,
                this.outer.loadingMsg);
    }

    @Override
    public final void onCancel() {
        // The inner callback may be null, which is why this is checked.
        if(this.outer.callBack != null) {
            this.outer.callBack.OnTimeOutComfireCancel();
        }

    }
}
