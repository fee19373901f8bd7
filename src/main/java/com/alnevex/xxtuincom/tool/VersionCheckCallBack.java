/*
 * Compares the server's version record with the installed app's version code. It then tells
 * GetNewsAppUtil's listener either onUpdateAvailable with a filled DownloadInfo or onNoUpdate.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.VersionCheckResult;
import com.alnevex.xxtuincom.tool.down.DownloadInfo;

final class VersionCheckCallBack extends HttpBaseCallBack {
    final GetNewsAppUtil newsAppUtil;
    final Context context;

    VersionCheckCallBack(GetNewsAppUtil newsAppUtil, Context context) {
        this.newsAppUtil = newsAppUtil;
        this.context = context;
    }

    @Override
    public void onSuccess(Object object)  {
        VersionCheckResult result=(VersionCheckResult)object;
        // A null result ends here without calling the listener at all.
        if(result!=null) {

            // Only a strictly greater server code counts. With installed code 11, a reply of 12
            // offers an update, while 11 or 10 gives onNoUpdate.
            if(result.versioncode>AppTool.getAppVersionCode(context)) {

                DownloadInfo downloadInfo=new DownloadInfo();
                downloadInfo.url=result.softurl;
                downloadInfo.versionCode=result.versioncode;
                // The name is shown as the server sends it.
                downloadInfo.versionName=result.versionname;
                downloadInfo.message=AppTool.convertEscapedNewlines(result.updateinfo);
                // Both server flags are integers, and any non-zero value becomes true; for
                // example, IsMastUpdate 1 sets forceUpdate.
                downloadInfo.installAfterDownload=result.need_bg_down!=0;
                downloadInfo.forceUpdate=result.IsMastUpdate!=0;

                if(newsAppUtil.listener!=null){
                    newsAppUtil.listener.onUpdateAvailable(downloadInfo);
                }
            }else if(newsAppUtil.listener!=null){
                newsAppUtil.listener.onNoUpdate();
            }

        }

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(Exception exception) {
        // A failed check is reported to the listener as no update rather than as an error.
        if(newsAppUtil.listener!=null)
            newsAppUtil.listener.onNoUpdate();
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean onNoNetwork() {
        return true;
    }
}
