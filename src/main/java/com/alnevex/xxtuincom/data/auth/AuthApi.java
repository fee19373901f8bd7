/*
 * Holds the auth service's relative endpoint paths and resolves the base URL, app id and app
 * secret used to call it. HttpAuthController joins a path constant to getAuthUrl(), and
 * AuthRequest reads getAuthId() and getAuthKey() for each request.
 */
package com.alnevex.xxtuincom.data.auth;

import com.alnevex.xxtuincom.AppConfig;

public class AuthApi {

    private static final String OFFICIAL_AUTH_URL = "";
    private static final String TEST_AUTH_URL = "";
    private static final String DEVELOP_AUTH_URL = "http://203.0.113.10:40001/uiap/";

    private static final String APP_API_AUTH_ID_DEVELOP = "YOUR_APP_ID";
    private static final String APP_API_AUTH_SECRET_DEVELOP = "YOUR_APP_SECRET";


    //验证码－获取
    public static final String CAPTCHA_GET = "captcha/get.do";

    //用户
    //用户－注册
    public static final String USER_REGIST = "user/regist.do";
    //用户－忘记密码
    public static final String USER_FORGETPWD = "user/forgetPwd.do";
    //用户－获取用户信息
    public static final String USER_GETUSERINFO = "user/getUserInfo.do";
    //用户－更新用户信息
    public static final String USER_UPDATEUSERINFO = "user/updateUserInfo.do";
    //用户－完整用户信息
    public static final String USER_GETUSERDETAIL = "user/getUserDetail.do";

    //系统－获取模块列表
    public static final String SYSTEM_GETMODULELIST = "system/getModuleList.do";

    /**
     * Two more relative paths; like the constants above they have no leading slash because
     * getAuthUrl() already ends with one.
     */
    public static final String AUTH_OAUTHTC = "auth/oauthTC.do";
    public static final String AUTH_OAUTHUP = "auth/oauthUP.do";

    public static String getAuthUrl() {
        String result;
        // The switch has only a default branch, so every settingType gives AppConfig.server
        // followed by "uiap/". The endpoint path joins cleanly only if server ends with a slash.
        switch (AppConfig.settingType) {
            default:
                result = AppConfig.server + "uiap/";
        }
        return result;
    }

    public static String getAuthId() {
        String result;
        // Every settingType falls to the default branch, so the same id and, below, the same
        // secret are returned whichever setting is active.
        switch (AppConfig.settingType) {
            default:
                result = APP_API_AUTH_ID_DEVELOP;
        }
        return result;
    }

    public static String getAuthKey() {
        String result;
        switch (AppConfig.settingType) {
            default:
                result = APP_API_AUTH_SECRET_DEVELOP;
        }
        return result;
    }

}
