/*
 * Paged Weibo request whose defaults ask for page 1 with 10 items.
 */
package com.alnevex.xxtuincom.data.request;

public class WeiboQuery {
	/**
	 * 微博分类 该字段默认为0
	 */
	private int type = 0;
	public int pagesize = 10;
	public int pageindex = 1;
}
