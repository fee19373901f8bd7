/*
 * Registration request body whose constructor presets type to 1 and version to "1.1"; uname, pwd
 * and code start null.
 */
package com.alnevex.xxtuincom.data.auth.request;

public class AuthRegisterQuery {
    public String uname;
    public String pwd;
    public String code;
    public int type;
    public String version;

    public AuthRegisterQuery() {
        type = 1;
        version = "1.1";
    }
}
