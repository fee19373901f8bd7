/*
 * Sends the text of an uncaught exception to the server's crash-log endpoint. MyApplication
 * registers it as the exception handler's callback. onError wraps the message in a LogCatQuery
 * request and posts it asynchronously with Object as the response type.
 */
package com.alnevex.xxtuincom;

import com.alnevex.nutil.base.BaseUncaughtExceptionHandler;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.LogCatQuery;

final class CrashLogUploader implements BaseUncaughtExceptionHandler.OnExceptionUncaughtCallBack {

    final MyApplication application;

    CrashLogUploader(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onError(String exceptionMsg) {
        final LogCatQuery logCatQuery = new LogCatQuery();
        logCatQuery.log = exceptionMsg;
        final BaseRequest<LogCatQuery> baseRequest = new BaseRequest<>(logCatQuery);
        HttpDataController.getInstance().httpWebDataAsyn("system/log/uploadCrashLog",
                baseRequest, Object.class, null);
    }
}
