/*
 * Code-based login response carrying the user's uuid together with token and login_token.
 */
package com.alnevex.xxtuincom.data.auth.response;

public class AuthLoginByVerifyResult {
    public String uuid;
    public String token;
    public String login_token;
}
