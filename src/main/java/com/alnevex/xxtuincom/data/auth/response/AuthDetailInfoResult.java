/*
 * Full user profile as returned by the server, plus a helper that turns it into an update request
 * so edits can start from the current values.
 */
package com.alnevex.xxtuincom.data.auth.response;

import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;

public class AuthDetailInfoResult {
    public String uuid;
    public String uname;
    public String tel;
    public String email;
    public String sex;
    public String nickname;
    public String rname;
    public String idcard;
    public int age;
    public int agegroup;
    public String headimgurl;
    public int career;
    public int tripmode;
    public String qq;

    /**
     * Copies the profile into a new AuthUpdateUserQuery, renaming rname to realname and headimgurl
     * to pic. uname, tel and idcard are not copied because the update request has no fields for
     * them.
     */
    public AuthUpdateUserQuery getUpdateUser() {
        AuthUpdateUserQuery user = new AuthUpdateUserQuery();
        user.uuid = uuid;
        user.nickname = nickname;
        user.realname = rname;
        user.pic = headimgurl;
        user.sex = sex;
        user.age = age;
        user.agegroup = agegroup;
        user.email = email;

        user.career = career;
        user.tripmode = tripmode;
        user.qq = qq;

        return user;
    }
}
