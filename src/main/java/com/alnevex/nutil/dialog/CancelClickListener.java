/*
 * Click handler for a dialog's left button: it cancels the dialog and then, if a listener was
 * given, reports onLeftClick.
 */
package com.alnevex.nutil.dialog;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alnevex.nutil.base.callbackinterface.OnComfireListener;

/**
 * 左侧按钮监听
 */
final class CancelClickListener implements View.OnClickListener {

    final AlertDialog dialog;
    final OnComfireListener listener;
    final GciDialogManager manager;

    CancelClickListener(GciDialogManager self, AlertDialog dialog, OnComfireListener listener) {
        super();
        manager = self;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is cancelled before the callback, so the listener always sees it already
        // closing; cancel also fires any cancel listener set on it.
        dialog.cancel();
        if (listener != null)
            listener.onLeftClick();
    }
}
