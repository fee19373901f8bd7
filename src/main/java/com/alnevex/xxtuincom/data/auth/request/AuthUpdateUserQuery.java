/*
 * Profile-update request body. AuthDetailInfoResult.getUpdateUser() fills every field; when it is
 * built directly, the int fields default to 0.
 */
package com.alnevex.xxtuincom.data.auth.request;

public class AuthUpdateUserQuery {
    public String uuid;
    public String nickname;
    public String realname;
    public String pic;
    public String sex;
    public int age;
    public int agegroup;
    public String email;
    public int career;
    public int tripmode;
    public String qq;
}
