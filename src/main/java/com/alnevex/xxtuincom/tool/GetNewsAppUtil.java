/*
 * Asks the server whether a newer app build exists by sending the installed version code and name
 * with version type 4 to "system/version/checkNew". The reply is parsed as VersionCheckResult and
 * handed to VersionCheckCallBack, which receives this instance and so the listener stored on it.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.UpdateAppQuery;
import com.alnevex.xxtuincom.data.resultData.VersionCheckResult;
import com.alnevex.xxtuincom.tool.down.DownloadInfo;

public class GetNewsAppUtil {

    public interface OnCheckAppListener {

        void onUpdateAvailable(DownloadInfo downloadInfo);

        void onNoUpdate();
    }

    public static GetNewsAppUtil create(OnCheckAppListener listener) {
        return new GetNewsAppUtil(listener);
    }

    private GetNewsAppUtil(OnCheckAppListener listener) {
        this.listener = listener;
    }

    /**
     * Set once by the private constructor through create; it has package access, so a handler
     * holding this instance can read it.
     */
    OnCheckAppListener listener;

    public final void checkNewVersion( Context context) {
        UpdateAppQuery updateAppQuery = new UpdateAppQuery();
        updateAppQuery.versioncode = AppTool.getAppVersionCode(context);

        updateAppQuery.versionname = AppTool.getAppVersionName( context);

        updateAppQuery.versiontype = 4;

        BaseRequest<UpdateAppQuery> request = new BaseRequest<>(updateAppQuery);
        HttpDataController.getInstance().httpWebDataAsyn("system/version/checkNew", request, VersionCheckResult.class, new VersionCheckCallBack(this, context));

    }

}
