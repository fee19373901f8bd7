/*
 * Base request model whose public fields all default to non-null values.
 */
package com.alnevex.nutil.http.net.model;

/**
 * 基础请求模型
 */
public class SendMessageBase {
    public SendMessageBase(){};
    public String Cmd = "";
    public String Key = "";
    public String UserId = "";
    public String Args = "";
    public int mode = 0;
}
