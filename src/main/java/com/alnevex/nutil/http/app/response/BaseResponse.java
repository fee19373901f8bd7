/*
 * Reply holding a single typed payload in retData, marked @ResponseObject; toString prints only
 * that payload.
 */
package com.alnevex.nutil.http.app.response;

import com.alnevex.nutil.http.annotation.ResponseObject;

public class BaseResponse<T> extends OriginResponse {
    @ResponseObject
    public T retData;

    public BaseResponse(T data) {
        retData = data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "retData=" + retData +
                '\'' +
                '}';
    }

}
