/*
 * Holds one private static server address, initialised to an empty string.
 */
package com.alnevex.nutil.http.net;

/**
 * 项目服务器配置
 */
public class ServerUrlConfig {
    private static String serverUrl = "";
}
