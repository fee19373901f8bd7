/*
 * Click handler for a dialog's right button: it cancels the dialog and then, if a listener was
 * given, reports onRightClick.
 */
package com.alnevex.nutil.dialog;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alnevex.nutil.base.callbackinterface.OnComfireListener;

/**
 * 右侧按钮监听
 */
final class ConfirmClickListener implements View.OnClickListener {

    final AlertDialog dialog;
    final OnComfireListener listener;
    final GciDialogManager manager;

    ConfirmClickListener(GciDialogManager self, AlertDialog dialog, OnComfireListener listener) {
        super();
        manager = self;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Cancelling happens before the callback, as with the left button, so both buttons close
        // the dialog the same way.
        dialog.cancel();
        if (listener != null)
            listener.onRightClick();
    }
}
