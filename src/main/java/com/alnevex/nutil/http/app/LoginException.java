/*
 * Checked exception with a fixed message asking the user to log in.
 */
package com.alnevex.nutil.http.app;

public class LoginException extends Exception {
    public LoginException() {
        super("请登录后操作");
    }
}
