/*
 * Single shared HTTP controller for the auth service. It builds each endpoint URL as AuthApi's
 * base URL plus a path, and it treats a response as successful when BaseResponse.isSuccess() is
 * true.
 */
package com.alnevex.xxtuincom.data.auth;

import com.alnevex.nutil.http.app.HttpController;
import com.alnevex.nutil.http.app.response.BaseResponse;

public class HttpAuthController extends HttpController<BaseResponse> {

    private static HttpAuthController _obj = null;

    private static HttpAuthController newInstance() {
        return new HttpAuthController();
    }

    public static HttpAuthController getInstance() {
        // The instance is created lazily on the first call, and later calls return that same
        // instance.
        if (_obj == null) {
            _obj = new HttpAuthController();
        }
        return _obj;
    }

    private HttpAuthController() {
        super(BaseResponse.class);
    }

    @Override
    public String getUrl(String path) {
        return AuthApi.getAuthUrl() + path;
    }

    @Override
    public boolean successReponse(BaseResponse response) {
        return response.isSuccess();
    }
}
