/*
 * Holds an immutable status with either data or an error, and can only be built through three
 * factories. success sets data with no error, failure sets the error with no data, and loading
 * sets neither, so observers can branch on status alone.
 */
package com.alnevex.xxtuincom.ui;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ViewModelResponse<T> {

    /**
     * With SOURCE retention the IntDef exists only for lint checks on status arguments; at run
     * time status is a plain int.
     */
    @IntDef({STATUS.FAILED, STATUS.SUCCESS, STATUS.LOADING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface STATUS {
        int FAILED = -1;
        int SUCCESS = 0;
        int LOADING = 1;
    }

    @STATUS
    public final int status;

    @Nullable
    public final T data;
    @Nullable
    public final Throwable error;


    private ViewModelResponse(@STATUS int status, @Nullable T data, @Nullable Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;

    }

    public static <T> ViewModelResponse<T> success(@NonNull T data) {
        return new ViewModelResponse<>(ViewModelResponse.STATUS.SUCCESS, data, null);
    }


    /**
     * A null Throwable is accepted, which gives a FAILED response whose error is null.
     */
    public static <T> ViewModelResponse<T> failure(Throwable e) {
        return new ViewModelResponse<>(ViewModelResponse.STATUS.FAILED, null, e);
    }

    public static <T> ViewModelResponse<T> loading() {
        return new ViewModelResponse<>(ViewModelResponse.STATUS.LOADING, null, null);
    }
}
