/*
 * Holds tel and pwd as plain public fields.
 */
package com.alnevex.xxtuincom.data.request;

/**
 * 用于登陆请求类的实体
 */
public class LoginQuery {

    /**
     * 构造函数
     */
    public LoginQuery () {

    }

    public String tel;
    public String pwd;
}
