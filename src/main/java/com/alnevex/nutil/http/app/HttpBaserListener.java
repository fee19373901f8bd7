/*
 * Callback contract for one request's start, result, failure, offline handling and finish.
 */
package com.alnevex.nutil.http.app;

/**
 * 该接口主要处理是否成功返回的判断and各进度情况
 */
public interface HttpBaserListener<T> {
    void onSuccess(T vary);

    void onFailure(Exception e);

    boolean handleNoNetwork();

    void onStart();

    void onFinish();


}
