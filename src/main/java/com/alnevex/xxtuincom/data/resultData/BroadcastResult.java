/*
 * Server result that holds only one piece of broadcast text content.
 */
package com.alnevex.xxtuincom.data.resultData;

public class BroadcastResult {
	/**
	 * 内容
	 */
	public String content;
}
