/*
 * Request body for fetching a verification code; type stays 0 unless it is set.
 */
package com.alnevex.xxtuincom.data.auth.request;

public class AuthGetVerifyQuery {
    public String tel;
    public int type;
}
