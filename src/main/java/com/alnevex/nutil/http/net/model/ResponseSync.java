/*
 * Generic holder for a synchronous call's outcome: success flag, status, internal error code and
 * message, and a typed Data payload.
 */
package com.alnevex.nutil.http.net.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 同步回应类
 */

public class ResponseSync<T> {
    @Retention(RetentionPolicy.SOURCE)
    public  @interface  HTTP_TYPE{
    }
    public boolean success = false;
    public int status = 0;
    public String Errmsg ="";//错误消息
    public T Data = null;
    public int Errcode = 0;//内部错误编号
    public ResponseSync(){

    }
}
