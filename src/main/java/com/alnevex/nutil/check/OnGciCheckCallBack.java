/*
 * Events GciCheckManager reports: init progress, success and errors, and the finished check URL.
 */
package com.alnevex.nutil.check;

public interface OnGciCheckCallBack {
    void OnInitIng();
    void OnInitSuccess();
    void OnInitError(int errcode,String msg);


    //执行检测完成
    void OnCheckSuccess(String sScanUrl);
    void OnError(int errcode,String msg);
}
