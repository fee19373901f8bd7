/*
 * Confirm button of the forced-update dialog: starts the download with forceUpdate true, so the
 * progress dialog hides its cancel and background buttons.
 */
package com.alnevex.xxtuincom.tool.down;

import android.content.Context;
import android.content.DialogInterface;

/**
 * 确定按钮的行为
 */
final class UpgradeConfirmListener implements DialogInterface.OnClickListener {
    private final AppDownLoadTool tool;
    private final Context context;
    private final DownloadInfo info;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // There is no explicit dismiss here, because an AlertDialog closes itself after a button
        // click by default.
        tool.startDownload(context, info, info.forceUpdate);
    }

    UpgradeConfirmListener(AppDownLoadTool tool, Context context, DownloadInfo info) {
        this.tool = tool;
        this.context = context;
        this.info = info;
    }
}
