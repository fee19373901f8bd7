/*
 * Receives the result of the version check. An available update's DownloadInfo goes to the shared
 * AppDownLoadTool along with the activity context. When there is no update, it shows an "already
 * latest version" toast.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.tool.GetNewsAppUtil;
import com.alnevex.xxtuincom.tool.down.AppDownLoadTool;
import com.alnevex.xxtuincom.tool.down.DownloadInfo;

final class CheckAppUpdateListener implements GetNewsAppUtil.OnCheckAppListener {
    final SettingsActivity activity;

    CheckAppUpdateListener(SettingsActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onUpdateAvailable(DownloadInfo info) {
        AppDownLoadTool.getInstance().checkUpdate(activity.getContext(), info);
    }


    @Override
    public final void onNoUpdate() {
        activity.showToast("已经是最新版本");
    }
}
