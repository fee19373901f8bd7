/*
 * Wraps request data in OriginRequest and supplies the app id and secret from AppConfig as the
 * request's credentials.
 */
package com.alnevex.xxtuincom.data.api;

import com.alnevex.nutil.http.app.request.OriginRequest;
import com.alnevex.xxtuincom.AppConfig;

/**
 * Request envelope of the app API server.
 */
public class BaseRequest<T> extends OriginRequest<T> {

    public BaseRequest(T data) {
        super(data);
    }

    @Override
    public String getApiId() {
        // The id and key are read from AppConfig on each call.
        return AppConfig.appid;
    }

    @Override
    public String getApiKey() {
        return AppConfig.appSecret;
    }
}
