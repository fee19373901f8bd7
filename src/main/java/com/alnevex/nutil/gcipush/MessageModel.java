/*
 * Push message holding a title string and a content string.
 */
package com.alnevex.nutil.gcipush;

/**
 * 推送消息体
 */
public class MessageModel {
    public String Title;
    public String Content;
}
