/*
 * One entry of a module list response, with its id, names, image URL and timestamps; the
 * timestamps are kept as strings.
 */
package com.alnevex.xxtuincom.data.auth.response;

public class AuthGetModulesResult {
    public long id;
    public String sysName;
    public String appId;
    public String imgUrl;
    public String createTime;
    public String updateTime;
}
