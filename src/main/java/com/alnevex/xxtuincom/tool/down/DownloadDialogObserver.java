/*
 * Main-thread subscriber for a download started by AppDownLoadTool.startDownload. On start it
 * shows the progress dialog; during the download it updates the dialog's bar while the dialog is
 * visible, or the notification otherwise. On completion it either installs at once or, if the user
 * sent the download to background, turns the notification into a tap-to-install entry and also
 * launches the install. Errors close the dialog, show a toast, remove the notification and release
 * the tool's subscription.
 */
package com.alnevex.xxtuincom.tool.down;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alnevex.nutil.AppUtil;
import com.alnevex.nutil.control.progress.Material.MaterialProgressBar;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.tool.RxJavaUtil;

import java.io.File;

/**
 * 下载进度窗口的事件回调
 */
final class DownloadDialogObserver extends DownLoadObserver {
    final AppDownLoadTool tool;
    final AlertDialog dialog;
    final View view;
    /**
     * true for forced updates; hides the cancel and background buttons so the download cannot be
     * left.
     */
    final boolean hideButtons;
    final NotificationCompat.Builder notificationBuilder;
    final MaterialProgressBar progressBar;
    final NotificationManager notificationManager;
    final Context context;

    DownloadDialogObserver(AppDownLoadTool tool, AlertDialog dialog, View view, boolean hideButtons, NotificationCompat.Builder notificationBuilder, MaterialProgressBar progressBar, NotificationManager notificationManager, Context context) {
        this.tool = tool;
        this.dialog = dialog;
        this.view = view;
        this.hideButtons = hideButtons;
        this.notificationBuilder = notificationBuilder;
        this.progressBar = progressBar;
        this.notificationManager = notificationManager;
        this.context = context;
    }

    @Override
    public final void onPrepare() {
        tool.downloading = true;
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The buttons belong to the inflated custom view, not to the AlertDialog's own button
        // slots.
        Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        Button backButton = (Button) view.findViewById(R.id.btn_background_down);
        if (hideButtons) {
            cancelButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
        }
        dialog.show();
        backButton.setOnClickListener(new BackgroundDownClickListener(this, notificationBuilder, progressBar, notificationManager, dialog));
        cancelButton.setOnClickListener(new CancelDownClickListener(this, dialog));
    }

    @Override
    public final void onError(String error) {
        // Clearing the flag and unsubscribing allows a new download to start.
        tool.downloading = false;
        dialog.dismiss();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        // Removes the id 22 notification in case the download had been sent to background.
        notificationManager.cancel(22);
        RxJavaUtil.unsubscribe(tool.subscription);
    }

    @Override
    public final void onDownloadComplete(DownloadInfo info) {
        File file = new File(info.filePath);
        // The dialog still showing means the user stayed in the foreground, so it is closed and
        // the install starts right away.
        if (dialog.isShowing()) {
            dialog.dismiss();
            AppUtil.installApk(context, file);
        } else {
            //更改通知的内容，下载完成
            notificationBuilder.setProgress(100, 100, false)
                    .setTicker("下载完毕")
                    .setContentText("下载完毕，点击进行安装");

            // Intent that opens the finished package for install when the notification is tapped.
            Intent pendingIntent = new Intent();
            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent.setAction(Intent.ACTION_VIEW);
            // From API 24 a file URI cannot be passed to another app, so a content URI from the
            // app's FileProvider under "<package>.fileprovider" is used, with a read grant.
            if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                pendingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                pendingIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                pendingIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // FLAG_UPDATE_CURRENT updates a matching PendingIntent rather than keeping its old
            // extras.
            PendingIntent intent = PendingIntent.getActivity(context, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(intent);
            notificationManager.notify(22, notificationBuilder.build());
            AppUtil.installApk(context, file);
            tool.downloading = false;
            RxJavaUtil.unsubscribe(tool.subscription);
        }
    }

    @Override
    public final void onDownloadProgress(DownloadInfo info) {
        new StringBuilder().append(info.downloadedLength);
        if (dialog.isShowing()) {
            // Values are byte counts; the max switches to totalLength only when progress has
            // reached or passed the current max, so the first update beyond the bar's initial max
            // sets the real total.
            progressBar.setProgress((int) info.downloadedLength);
            if (progressBar.getMax() <= info.downloadedLength) {
                progressBar.setMax((int) info.totalLength);
            }
        } else {
            // Dialog hidden: the notification bar gets the byte counts, replacing the one posted
            // by the background button.
            notificationBuilder.setProgress((int) info.totalLength, (int) info.downloadedLength, false);
            Notification was = notificationBuilder.build();
            notificationManager.notify(22, was);
        }
    }
}
