/*
 * Receives the outcome of a version check started by CheckUpdateClickListener. An available update
 * goes to AppDownLoadTool.checkUpdate with the fragment's context; no update shows an
 * already-latest-version toast.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.tool.GetNewsAppUtil;
import com.alnevex.xxtuincom.tool.down.AppDownLoadTool;
import com.alnevex.xxtuincom.tool.down.DownloadInfo;

final class CheckAppListener implements GetNewsAppUtil.OnCheckAppListener {

    final CheckUpdateClickListener owner;

    CheckAppListener(CheckUpdateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdateAvailable(DownloadInfo para) {
        AppDownLoadTool.getInstance().checkUpdate(owner.fragment.getContext(), para);
    }

    @Override
    public final void onNoUpdate() {
        owner.fragment.showToast("已经是最新版本");
    }
}
