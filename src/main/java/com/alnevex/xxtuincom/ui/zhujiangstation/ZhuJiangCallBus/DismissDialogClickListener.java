/*
 * Tap handler set on the result dialog's root view; cancelling that dialog also fires its dismiss
 * listener, which ends the screen.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    @Override
    public final void onClick(View it) {
        ZhuJiangCallBusActivity.dismissDialog(this.dialog);
    }

    DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
