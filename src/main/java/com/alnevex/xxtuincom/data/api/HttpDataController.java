/*
 * A single shared client that builds URLs from AppConfig.server, treats a response as successful
 * when it reports isSuccess, and sends requests asynchronously through HttpController. Query data
 * is wrapped in a BaseRequest before sending. Responses are parsed either into a class or into a
 * type described by a Gson TypeToken.
 */
package com.alnevex.xxtuincom.data.api;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.HttpController;
import com.alnevex.nutil.http.app.request.OriginRequest;
import com.alnevex.nutil.http.app.response.BaseResponse;
import com.alnevex.xxtuincom.AppConfig;
import com.google.gson.reflect.TypeToken;

/**
 * Client of the app API server (AppConfig.server).
 */
public class HttpDataController extends HttpController<BaseResponse> {

    private static HttpDataController _obj = null;

    /**
     * Created on first use; every later call returns that same instance.
     */
    public static HttpDataController getInstance() {
        if (_obj == null) {
            _obj = new HttpDataController();
        }
        return _obj;
    }

    private HttpDataController() {
        // The response class lets the base controller parse each reply's envelope before
        // successReponse checks it.
        super(BaseResponse.class);
    }

    @Override
    public String getUrl(String path) {
        // The base ends with "/", so a path given as "/bus/..." drops its own.
        return AppConfig.server + (path.startsWith("/") ? path.substring(1) : path);
    }

    @Override
    public boolean successReponse(BaseResponse response) {
        // Decides whether the parsed envelope is treated as a success or a failure.
        return response.isSuccess();
    }

    /**
     * query is either a request built already or the data of a new BaseRequest.
     */
    public <T> void requestWithTypeToken(String api, Object query, TypeToken<?> token, HttpBaseCallBack<T> callBack) {
        // A ready OriginRequest is sent unchanged; anything else, null included, becomes the data
        // of a new BaseRequest.
        OriginRequest request = query instanceof OriginRequest ? (OriginRequest) query : new BaseRequest<>(query);
        // token.getType() keeps generic types such as lists, which a Class cannot express.
        httpWebDataAsyn(api, request, token.getType(), callBack);
    }

    public <T> void requestWithToken(String api, Object query, TypeToken<?> token, HttpBaseCallBack<T> callBack) {
        // Same as requestWithTypeToken.
        requestWithTypeToken(api, query, token, callBack);
    }

    public <T> void requestWithClass(String api, Object query, Class<T> clazz, HttpBaseCallBack<T> callBack) {
        // Unlike requestWithTypeToken, query is always wrapped in a new BaseRequest, even when it
        // is a request already.
        httpWebDataAsyn(api, new BaseRequest<>(query), clazz, callBack);
    }

    public <T> void request(String api, Object query, Class<T> clazz, HttpBaseCallBack<T> callBack) {
        // Same as requestWithClass.
        requestWithClass(api, query, clazz, callBack);
    }
}
