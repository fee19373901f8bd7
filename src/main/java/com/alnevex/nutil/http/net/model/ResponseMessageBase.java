package com.alnevex.nutil.http.net.model;

/**
 * 基本响应类
 */
public class ResponseMessageBase {
}
