/*
 * Request body carrying a phone number and a verification code for a code-based login.
 */
package com.alnevex.xxtuincom.data.auth.request;

public class AuthLoginByVerifyQuery {
    public String tel;
    public String code;
}
