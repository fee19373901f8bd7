/*
 * Request wrapper for the auth service that takes its app id and key from AuthApi rather than from
 * the base request.
 */
package com.alnevex.xxtuincom.data.auth;

import com.alnevex.xxtuincom.data.api.BaseRequest;

public class AuthRequest<T> extends BaseRequest<T> {

    public AuthRequest(T content) {
        super(content);
    }

    @Override
    public String getApiId() {
        return AuthApi.getAuthId();
    }

    @Override
    public String getApiKey() {
        return AuthApi.getAuthKey();
    }
}
