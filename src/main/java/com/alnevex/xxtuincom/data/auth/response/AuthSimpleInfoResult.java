/*
 * Short user profile with uuid, name, phone, sex, nickname and avatar URL; a subset of the fields
 * in AuthDetailInfoResult.
 */
package com.alnevex.xxtuincom.data.auth.response;

public class AuthSimpleInfoResult {
    public String uuid;
    public String uname;
    public String tel;
    public String sex;
    public String nickname;
    public String headimgurl;

}
