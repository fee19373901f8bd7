/*
 * Receives the result of an app-version check. A found update passes its download info, with the
 * main activity's context, to the shared AppDownLoadTool instance, which runs checkUpdate on it;
 * the no-update case does nothing.
 */
package com.alnevex.xxtuincom.ui;

import com.alnevex.xxtuincom.tool.GetNewsAppUtil;
import com.alnevex.xxtuincom.tool.down.AppDownLoadTool;
import com.alnevex.xxtuincom.tool.down.DownloadInfo;

final class AppCheckListener implements GetNewsAppUtil.OnCheckAppListener {
    final MainActivity activity;

    AppCheckListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onUpdateAvailable(DownloadInfo download) {
        AppDownLoadTool.getInstance().checkUpdate(activity.getContext(), download);
    }

    @Override
    public final void onNoUpdate() {
    }
}
