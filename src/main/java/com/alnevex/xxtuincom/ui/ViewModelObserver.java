/*
 * Turns each ViewModelResponse from LiveData into one of three callbacks chosen by its status. A
 * null response is reported to onError as a NullPointerException. FAILED responses caused by
 * LoginException reach no callback, and a status outside the three known ones is ignored.
 */
package com.alnevex.xxtuincom.ui;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.alnevex.nutil.http.app.LoginException;

public abstract class ViewModelObserver<T> implements Observer<ViewModelResponse<T>> {

    @Override
    public void onChanged(@Nullable ViewModelResponse<T> response) {
        if (response == null) {
            onError(new NullPointerException());
        } else if (response.status == ViewModelResponse.STATUS.LOADING) {
            onLoading();
        } else if (response.status == ViewModelResponse.STATUS.SUCCESS) {
            // data is passed as-is; responses built by ViewModelResponse.success carry the data
            // they were given.
            onSuccess(response.data);
        } else if (response.status == ViewModelResponse.STATUS.FAILED) {
            if (response.error instanceof LoginException) {
                // 登录异常不做处理
            } else {
                onError(response.error);
            }
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onError(Throwable throwable);

    public abstract void onLoading();
}
