/*
 * Login request body; version defaults to "1.1", and the other fields start null until the caller
 * fills them.
 */
package com.alnevex.xxtuincom.data.auth.request;

public class AuthLoginQuery {
    public String uname;
    public String pwd;
    public String login_token;

    public String version;

    public AuthLoginQuery() {
        version = "1.1";
    }
}
