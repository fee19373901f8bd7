/*
 * Closes the call screen whenever the result dialog goes away, whether by a tap on its content or
 * by a touch outside it.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus;

import android.content.DialogInterface;

final class CallBusDismissListener implements DialogInterface.OnDismissListener {
    private final ZhuJiangCallBusActivity activity;

    @Override
    public final void onDismiss(DialogInterface it) {
        activity.finish();
    }

    CallBusDismissListener(ZhuJiangCallBusActivity activity) {
        this.activity = activity;
    }
}
