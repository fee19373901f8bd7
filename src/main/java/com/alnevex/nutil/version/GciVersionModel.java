/*
 * Plain data holder for version details: code, name, download url, app name and two flags, all
 * public with empty, zero or false defaults.
 */
package com.alnevex.nutil.version;

/**
 * 版本信息实体类
 */
public class GciVersionModel {
    public int versionCode = 0;           //版本code
    public String newVersion = "";        //版本名称
    public String url = "";               //apk下载地址
    public String AppName = "";           //app名称
    public boolean forceUpdate = false;    //是否要更新
    public boolean showNotification = false;//是否显示通知
}
