/*
 * Delivers results the same way as the Class adapter, but for replies decoded into a reflected
 * Type such as a parameterized generic. HttpController builds one per asynchronous call; res
 * reports success, onBillError maps business error codes, and onError passes transport failures
 * through. Every path ends with onFinish, and nothing is called when the callback is null.
 */
package com.alnevex.nutil.http.app;

import com.alnevex.nutil.http.OnHttpResponse;
import com.google.zxing.WriterException;

import java.lang.reflect.Type;

final class TypeResponseAdapter extends OnHttpResponse {

    final HttpController controller;

    final HttpBaseCallBack callBack;

    TypeResponseAdapter(HttpController httpController, Type type, HttpBaseCallBack listener) {
        super(type);
        this.controller = httpController;
        this.callBack = listener;
    }

    @Override
    public final void res(Object r, Object res)
            throws WriterException {
        // Marks that onSuccess was reached, so a throw from inside it is not also sent to
        // onFailure.
        boolean delivered = false;
        try {
            if (r == null) {
                res.toString();
            } else {
                r.toString();
                res.toString();
            }
            if (callBack != null) {
                delivered = true;
                callBack.onSuccess(r);
            }
        } catch (Exception e) {
            if (callBack != null && !delivered) {
                callBack.onFailure(e);
            }
        } finally {
            if (callBack != null) {
                callBack.onFinish();
            }
        }
    }


    @Override
    public final void onBillError(int errcode, String errmsg, Object data) {
        new StringBuilder("Http:Error_code: ").append(errcode).append(" Msg: ").append(errmsg);
        // Code 500 is reported as UnknownException; any other business code becomes
        // ServerException, and both carry errmsg.
        if (errcode == 500) {
            if (callBack != null) {
                callBack.onFailure(new UnknownException(errmsg));
            }
        } else {
            if (callBack != null) {
                callBack.onFailure(new ServerException(errmsg));
            }
        }
        if (callBack != null) {
            callBack.onFinish();
        }
    }

    @Override
    public final boolean onError(int errcode, Exception e) {
        new StringBuilder("Http:Error_code: ").append(errcode).append(" Msg: ").append(e.getMessage());
        if (callBack != null) {
            callBack.onFailure(e);
            callBack.onFinish();
        }
        return false;
    }

}
