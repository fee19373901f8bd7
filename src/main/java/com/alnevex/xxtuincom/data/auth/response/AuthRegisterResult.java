/*
 * Registration response carrying uuid, token and login_token.
 */
package com.alnevex.xxtuincom.data.auth.response;

public class AuthRegisterResult {
    public String uuid;
    public String token;
    public String login_token;;
}
