/*
 * Drives the in-app upgrade flow. checkUpdate compares the running version with the offered one
 * and shows one of two dialogs: a forced-update dialog that cannot be dismissed, or an optional
 * one that installs an already downloaded package or starts a download. startDownload builds an
 * RxJava chain that skips URLs already being fetched, resolves the content length, prepares the
 * temp file and streams the download. Progress is sampled once per second and delivered on the
 * main thread to DownloadDialogObserver. The single subscription field is shared with that
 * observer and the click listeners, which unsubscribe it to end or cancel a download.
 */
package com.alnevex.xxtuincom.tool.down;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.alnevex.nutil.AppUtil;
import com.alnevex.nutil.control.progress.Material.MaterialProgressBar;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.tool.RxJavaUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorSampleWithTime;
import rx.schedulers.Schedulers;

public class AppDownLoadTool {
    /**
     * Shared instance; getInstance creates it on the first call without any locking.
     */
    private static AppDownLoadTool instance;

    /**
     * Set by DownloadDialogObserver when a download starts, and cleared in its error path and in
     * the notification branch of completion.
     */
    boolean downloading = false;//当前是否正在下载
    /**
     * Equals the literal 22 that DownloadDialogObserver and BackgroundDownClickListener pass to
     * NotificationManager.
     */
    private final int notificationId = 22;
    private final String fileNamePrefix = "xxt_";
    /**
     * Handle of the running download chain; startDownload only begins a new chain when this is
     * null or unsubscribed, so a second request while one runs does nothing.
     */
    Subscription subscription;

    public static AppDownLoadTool getInstance() {
        if (null == instance) {
            instance = new AppDownLoadTool();
        }
        return instance;
    }

    public AppDownLoadTool() {
    }

    /**
     * 检查更新
     */
    public final boolean checkUpdate(final Context context, DownloadInfo info) {
        // Equal version strings mean the app is current, so no dialog is shown and false is
        // returned.
        if (AppUtil.getVersion(context).equals(info.versionName)) {
            return false;
        }
        DownloadManager.getInstance();
        File file = DownloadManager.getDownloadedFile(context, info.url.substring(info.url.lastIndexOf("/")));

        // Forced update: the dialog has only a confirm button and ignores back and outside taps,
        // and confirming always downloads, even when a finished package already exists.
        if (info.forceUpdate) {
            //强制更新
            AlertDialog dialog = new AlertDialog.Builder(context).
                    setTitle("升级提示")
                    .setMessage(info.message)
                    .setPositiveButton("立即更新", new UpgradeConfirmListener(this, context, info))
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            //非强制更新
            boolean networkEnable = AppUtil.isNetworkAvailable(context);
            // A request still registered for this URL is cancelled and the subscription dropped,
            // so that a later startDownload is not skipped by UnfinishedUrlFilter or by the
            // subscription check.
            if (DownloadManager.getInstance().activeCalls.containsKey(info.url)) {
                //正在执行该任务,先取消
                DownloadManager manager = DownloadManager.getInstance();
                String url = info.url;
                Call call = manager.activeCalls.get(url);
                if (call != null) {
                    call.cancel();
                }
                manager.activeCalls.remove(url);
                RxJavaUtil.unsubscribe(subscription);
            }

            // The positive button's label and action depend on whether the finished package was
            // found; the negative button only closes the dialog.
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle("升级提示")
                    .setMessage(info.message)
                    .setPositiveButton(
                            file != null ? "立即安装" : "立即下载",
                            new InstallOrDownloadListener(this, file, context, info))
                    .setNegativeButton("暂不更新", DismissListener.dismissListener)
                    .create();
            // Only outside taps are blocked here, so back still closes the optional dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        // true means an update dialog was shown.
        return true;
    }

    /**
     * 下载更新
     */
    final void startDownload(Context context, final DownloadInfo info, boolean forceUpdate) {
        // A live subscription makes this call a no-op, so only one chain runs at a time.
        if (subscription == null || subscription.isUnsubscribed()) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_material_horizontal_progress, null);
            MaterialProgressBar down_progress = (MaterialProgressBar) view.findViewById(R.id.down_progress);

            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(view)
                    .create();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // This notification is only posted once the user sends the download to background, or
            // when progress arrives while the dialog is hidden.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.mipmap.launcher_unicom)
                    .setContentTitle("如约出行客户端下载")
                    .setContentText("下载中...")
                    .setTicker("正在下载行讯通")
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(false)
                    .setShowWhen(true)
                    .setProgress(100, 0, false);

            DownloadManager downloadManager = DownloadManager.getInstance();
            String url = info.url;
            // forceUpdate becomes hideButtons, so a forced download cannot be cancelled or
            // backgrounded from the dialog.
            DownloadDialogObserver observer = new DownloadDialogObserver(this, dialog, view, forceUpdate, builder, down_progress, notificationManager, context);
            // Single-URL chain: skip the URL if it is already active, resolve its length with a
            // blocking request, fail on a length of zero or less, compute the resume offset and
            // paths, then emit progress from FileDownloader; raw Func1 types are why each step
            // casts.
            Observable downloadObservable = Observable.just(url)
                    .filter(new UnfinishedUrlFilter(downloadManager))
                    .flatMap(new UrlToDownloadInfoMapper(downloadManager))
                    .map(o -> DownloadManager.checkTotalLength((DownloadInfo) o))
                    .map(new DownloadFilePreparer(downloadManager, context))
                    .flatMap(new DownloadStartMapper(downloadManager));
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler scheduler = Schedulers.computation();
            // The sampling operator passes on at most the latest DownloadInfo each second, using
            // the computation scheduler. subscribeOn(io) keeps the blocking HTTP calls off the
            // main thread, and observeOn delivers the results to the observer on the main thread.
            subscription = downloadObservable.lift(new OperatorSampleWithTime(1, unit, scheduler))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        }
    }

    //关闭弹窗
    final static void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }
}
