package com.alnevex.xxtuincom.data.resultData;

import com.google.gson.annotations.SerializedName;

/**
 * Server advertisement record. showTime and showConut are client-side counters starting at 0, and
 * pic defaults to an empty string rather than null.
 */
public class AdvertisementResult {
	/**
	 * id
	 */
    public int id;
    /**
     * 标题
     */
    public String title;
    /**
     * 广告跳转url
     */
    public String url;
    /**
     * 广告图片url
     */
    public String pic = "";
    /**
     * 首次展示时间  客户端用
     */
	public long showTime = 0;
	/**
	 * 已展示次数  客户端用
	 */
    public int showConut = 0;

    public int isBrowser = 0;
    /**
     * 广告分类 1:微博广告2:开屏广告3、气泡广告4、横幅广告
     */
	public int type;
	/**
	 * 广告位内排序
	 */
	public int sort;
	/**
	 * 每日展示次数
	 */
	public int oneDayCount;
	/**
	 * 每日点击量
	 */
	public int dayCount;
	/**
	 * 广告开始时间
	 */
	public long createTime;
	@SerializedName("updateTime")
	public long updatetime;
	/**
	 * 广告内容
	 */
	public String content;
	/**
	 * 若为广告2，代表倒计时时间
	 */
	public int countDown;
}
