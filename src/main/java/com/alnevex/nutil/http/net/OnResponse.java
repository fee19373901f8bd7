package com.alnevex.nutil.http.net;

/**
 * 基本的用于回应的处理类 ,负责处理业务响应.
 */
public abstract class OnResponse {
}
