package com.alnevex.xxtuincom;

/**
 * 常量配置
 */
public class AppConfig {

    /**
     * Marker annotations with no members; they add no checks at runtime.
     */
    public @interface SettingType {}

    public @interface VType {}

    @SettingType
    public static int settingType = 3;

    public static int vType = 4;

    public static String appKey = "YOUR_APP_KEY";
    public static String appid = "YOUR_APP_ID";
    public static String appSecret = "YOUR_APP_SECRET";

    /**
     * Car-check (QR) credentials; key and channel are DES keys, so eight characters each.
     */
    public static String checkKey = "CHECKKEY";
    public static String checkSecret = "YOUR_CHECK_SECRET";
    public static String checkChannel = "CHECKIV0";

    /**
     * Base URL of the app API server (auth under "uiap/"); a run or a test sets -Dxxt.server.
     */
    public static String server = System.getProperty("xxt.server", "http://127.0.0.1:8090/");

    public static String password = "12345678";
    public static String passwordConfirm = "12345678";
}
