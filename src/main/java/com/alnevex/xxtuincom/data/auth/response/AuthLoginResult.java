/*
 * Password login response. code holds one of the ResultType strings and must be compared as text,
 * for example "11" against CORRECT_FIRST, not as a number.
 */
package com.alnevex.xxtuincom.data.auth.response;

public class AuthLoginResult {
    public String code;
    public String token;
    public String uuid;

    public interface ResultType {
        String NOT_USER = "3";
        String UNCORRECT_PSW = "4";
        String CORRECT_FIRST = "11";
        String CORRECT_UNFIRST = "12";
        String NO_BIND_UIAP = "5";
        String UNCORRECT_TOKEN = "2";
    }

}
