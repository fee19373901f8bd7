/*
 * Envelope for a signed request holding the app id, request time, extra parameters, signature and
 * a typed payload. Subclasses supply the id and key; the constructor fills every field except
 * sign, which one of the two sign methods sets afterwards.
 */
package com.alnevex.nutil.http.app.request;

import android.content.Context;

import com.alnevex.nutil.comm.CommonTool;
import com.alnevex.nutil.http.app.SignUtil;

import java.util.Map;
import java.util.TreeMap;

public abstract class OriginRequest<T> {

    private static final String TAG = "OriginRequest";

    public String appid;

    public long reqtime;

    public Object reqpara;

    public String sign;

    public T data;

    public OriginRequest(T data) {
        this.reqtime = System.currentTimeMillis();
        this.data = data;
        // getApiId runs inside this constructor, before subclass field initializers, so it must
        // not rely on subclass instance state.
        this.appid = getApiId();
        this.reqpara = "";
    }

    public abstract String getApiId();

    public abstract String getApiKey();

    public void sign(Context context) {
        // The TreeMap orders keys as appid, data, reqpara, reqtime; for example, appid "A" and
        // reqtime 5 give "appidA", then "data..." and "reqpara...", then "reqtime5".
        TreeMap<String, String> signMap = new TreeMap<>();
        signMap.put("appid", appid);
        signMap.put("reqtime", reqtime + "");
        signMap.put("reqpara", CommonTool.gson.toJson(reqpara));
        signMap.put("data", CommonTool.gson.toJson(data));
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : signMap.entrySet()) {
            sb.append(entry.getKey()).append(entry.getValue());
        }
        this.sign = SignUtil.sign(sb.toString(), getApiKey());
        new StringBuilder("reqtime:").append(reqtime);
        new StringBuilder("sign: ").append(sign);
    }

    public void noSign(Context context) {
        // The payload is left out here, so the signature covers only appid, reqpara and reqtime.
        TreeMap<String, String> signMap = new TreeMap<>();
        signMap.put("appid", appid);
        signMap.put("reqtime", reqtime + "");
        signMap.put("reqpara", CommonTool.gson.toJson(reqpara));
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : signMap.entrySet()) {
            sb.append(entry.getKey()).append(entry.getValue());
        }
        this.sign = SignUtil.sign(sb.toString(), getApiKey());
    }

}
