/*
 * Positive button of the optional update dialog: installs the package that was found when the
 * dialog was built, or starts a download when none was found, then closes the dialog.
 */
package com.alnevex.xxtuincom.tool.down;

import android.content.Context;
import android.content.DialogInterface;

import com.alnevex.nutil.AppUtil;

import java.io.File;

/**
 * 安装包已下载则执行安装否则执行下载
 */
final class InstallOrDownloadListener implements DialogInterface.OnClickListener {
    private final AppDownLoadTool tool;
    private final File file;
    private final Context context;
    private final DownloadInfo info;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // file was looked up once, when checkUpdate built the dialog. info.forceUpdate was false
        // when checkUpdate chose this dialog, so the progress dialog keeps its cancel and
        // background buttons.
        if (file == null) {
            tool.startDownload(context, info, info.forceUpdate);
        } else {
            AppUtil.installApk(context, file);
        }
        dialog.dismiss();
    }

    InstallOrDownloadListener(AppDownLoadTool tool, File file, Context context, DownloadInfo info) {
        this.tool = tool;
        this.file = file;
        this.context = context;
        this.info = info;
    }
}
