/*
 * Base controller for app requests whose replies extend OriginResponse. The asynchronous methods
 * first run the listener's network check, which calls onStart when the network is up. Without
 * network they call onFinish and send nothing; otherwise they hand the request to
 * GciController.httptask with a Class or Type adapter that forwards the outcome to the listener.
 * The synchronous methods call httptaskSync directly and return its ResponseSync, with no listener
 * and no network check.
 */
package com.alnevex.nutil.http.app;

import com.alnevex.nutil.comm.CommonTool;
import com.alnevex.nutil.http.GciController;
import com.alnevex.nutil.http.app.request.OriginRequest;
import com.alnevex.nutil.http.app.response.OriginResponse;
import com.alnevex.nutil.http.net.model.ResponseSync;

import java.lang.reflect.Type;

public abstract class HttpController<R extends OriginResponse> extends GciController<R> {

    private final String TAG = "GciApp_HTTP";


    public HttpController(Class<R> rClass) {
        super(10000, 2, false, rClass);
    }


    /**
     * 同步接口
     *
     * @param api     接口地址
     * @param request 请求参数
     * @param tClass  返回类型
     * @param <C>     返回格式
     */
    public <C> ResponseSync<C> httpWebData(String api, final OriginRequest request, Class<C> tClass) {
        String url = getUrl(api);
        new StringBuilder("HTTP: ").append(url).append(" Data: ").append(CommonTool.gson.toJson(request));
        return httptaskSync(api, request, tClass);
    }

    /**
     * class request async
     */
    @SuppressWarnings("unchecked")
    public <T> void httpWebDataAsyn(String urlapi, final OriginRequest request, Class<T> clazz, HttpBaseCallBack<T> listener) {
        String url = getUrl(urlapi);
        new StringBuilder("HTTP: ").append(url).append(" Data: ").append(CommonTool.gson.toJson(request));
        // A null listener skips the network check; the request is still sent, and the adapter
        // ignores its outcome.
        if (listener != null) {
            boolean hasNet = listener.checkNetwork();
            if (!hasNet) {
                // onStart was not called on this path, yet onFinish is, so onComplete runs for
                // every call, whether or not it was sent.
                listener.onFinish();
                return;
            }
        }
        // From here on the adapter, which holds both the target Class and the listener, is the
        // only source of onSuccess, onFailure and onFinish.
        httptask(urlapi, request, null, new ClassResponseAdapter(HttpController.this, clazz, listener), null, true);
    }

    /**
     * type request async
     */
    public <T> void httpWebDataAsyn(String urlapi, final OriginRequest request, Type type, HttpBaseCallBack<T> listener) {
        String url = getUrl(urlapi);
        new StringBuilder("HTTP: ").append(url).append(" Data: ").append(CommonTool.gson.toJson(request));
        if (listener != null) {
            boolean hasNet = listener.checkNetwork();
            if (!hasNet) {
                listener.onFinish();
                return;
            }
        }
        httptask(urlapi, request, null, new TypeResponseAdapter(HttpController.this, type, listener), null, true);
    }

    /**
     * 同步接口
     *
     * @param api     接口地址
     * @param request 请求参数
     * @param type    返回类型
     * @param <C>     返回格式
     */
    public <C> ResponseSync<C> httpWebData(String api, final OriginRequest request, Type type) {
        String url = getUrl(api);
        new StringBuilder("HTTP: ").append(url).append(" Data: ").append(CommonTool.gson.toJson(request));
        return httptaskSync(api, request, type);
    }

}
