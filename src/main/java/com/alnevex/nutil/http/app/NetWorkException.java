/*
 * Checked exception with a fixed message reporting a network connection error.
 */
package com.alnevex.nutil.http.app;

public class NetWorkException extends Exception {
    public NetWorkException() {
        super("网络错误，请检查你的网络连接");
    }
}
