/*
 * Password-reset request body; the constructor sets version to "1.1", while tel, pwd and code stay
 * null until they are set.
 */
package com.alnevex.xxtuincom.data.auth.request;

public class AuthForgetPswQuery {
    public String version;
    public String tel;
    public String pwd;
    public String code;

    public AuthForgetPswQuery() {
        version = "1.1";
    }
}
