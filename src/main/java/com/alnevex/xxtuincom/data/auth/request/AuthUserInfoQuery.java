/*
 * Request body that names, by uuid, the user whose info is fetched.
 */
package com.alnevex.xxtuincom.data.auth.request;

public class AuthUserInfoQuery {
    public String uuid;
}
