/*
 * Response to a verification-code request: a code string plus a message.
 */
package com.alnevex.xxtuincom.data.auth.response;

public class AuthGetVerifyResult {
    public String code;
    public String msg;
}
