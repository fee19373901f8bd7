/*
 * Handles the progress dialog's background-download button. It posts the download notification
 * with the dialog's current progress and closes the dialog. After that, DownloadDialogObserver
 * sends further progress to the notification, because the dialog is no longer showing.
 */
package com.alnevex.xxtuincom.tool.down;

import android.app.NotificationManager;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alnevex.nutil.control.progress.Material.MaterialProgressBar;

final class BackgroundDownClickListener implements View.OnClickListener {
    private final DownloadDialogObserver observer;
    private final NotificationCompat.Builder notificationBuilder;
    private final MaterialProgressBar progressBar;
    private final NotificationManager notificationManager;
    private final AlertDialog dialog;

    BackgroundDownClickListener(DownloadDialogObserver observer,
                                       NotificationCompat.Builder notificationBuilder,
                                       MaterialProgressBar progressBar,
                                       NotificationManager notificationManager,
                                       AlertDialog dialog) {
        this.observer = observer;
        this.notificationBuilder = notificationBuilder;
        this.progressBar = progressBar;
        this.notificationManager = notificationManager;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The max of 30 * 1024 * 1024 = 31457280 bytes holds until the next sampled progress event
        // sets the real totalLength; with zero progress the bar is indeterminate.
        notificationBuilder.setProgress(30 * 1024 * 1024, progressBar.getProgress(), (progressBar.getProgress() > 0 ? false : true));//进度最大值为30M
        // Uses the same id 22 as DownloadDialogObserver, so its later updates replace this
        // notification.
        notificationManager.notify(22, notificationBuilder.build());
        dialog.dismiss();
    }
}
