package com.alnevex.nutil.http.net;

/***
 * Gci自定义HTTP请求,封装良好,极简请求,便于操作.
 */
public  abstract class IGciHttpServer {
    /**
     * Charset used to turn the request body into bytes.
     */
    protected  String encoding="utf-8";
    public  final String getEncoding(){
        return encoding;
    }

    /**
     * Empty means use the server's body. HttpWebApiJsonServer substitutes a non-empty value;
     * HttpBaseServer ignores it.
     */
    public String responseOverride = "";
    /**
     * 开始异步请求.写着.不写当前对象使用者都可以继承.但是就不大方便了哇.
     * @param url 地址
     * @param body 数据体
     * @param timeout 超时时间
     * @param callback 异步回调
     * @return 是否请求成功
     */
    public abstract boolean startAsync(final String url, final Object body, final HttpBaseServer.OnHttpResposeCallBack callback, final int timeout);

    /**
     * Returns null for a null body, "Error:" on failure, otherwise "code=>body".
     */
    public abstract String postSync(String url, final Object body,int timeout);
}
