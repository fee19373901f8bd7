/*
 * Password-reset response carrying the user's uuid together with token and login_token.
 */
package com.alnevex.xxtuincom.data.auth.response;

public class AuthForgetPswResult {
    public String login_token;
    public String token;
    public String uuid;
}
