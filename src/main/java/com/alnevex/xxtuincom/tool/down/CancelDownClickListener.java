/*
 * Cancel button of the progress dialog: unsubscribes the tool's download subscription, reached
 * through the observer, and closes the dialog.
 */
package com.alnevex.xxtuincom.tool.down;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class CancelDownClickListener implements View.OnClickListener {
    private final DownloadDialogObserver observer;
    private final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        // Once unsubscribed, the subscription no longer blocks a later startDownload.
        observer.tool.subscription.unsubscribe();
        dialog.dismiss();
    }

    CancelDownClickListener(DownloadDialogObserver observer, AlertDialog dialog) {
        this.observer = observer;
        this.dialog = dialog;
    }
}
