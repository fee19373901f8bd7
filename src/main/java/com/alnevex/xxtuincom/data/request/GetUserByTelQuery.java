/*
 * Request body holding the telephone number used to look up a user.
 */
package com.alnevex.xxtuincom.data.request;

public class GetUserByTelQuery {
    public String tel;
}
