/*
 * Handles the version check started in HomeActivity.onCreate: an available update's DownloadInfo
 * goes to the shared AppDownLoadTool with the activity's context, and "no update" does nothing.
 */
package com.alnevex.xxtuincom.ui.jw;

import com.alnevex.xxtuincom.tool.GetNewsAppUtil;
import com.alnevex.xxtuincom.tool.down.AppDownLoadTool;
import com.alnevex.xxtuincom.tool.down.DownloadInfo;

final class AppCheckCallback implements GetNewsAppUtil.OnCheckAppListener {

    final HomeActivity activity;

    AppCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateAvailable(DownloadInfo info) {
        AppDownLoadTool.getInstance().checkUpdate(activity.getContext(), info);
    }

    @Override
    public final void onNoUpdate() {
    }
}
