package com.alnevex.xxtuincom.data.request;

/**
 * Advertisement query by position id; sort stays 0 unless set.
 */
public class SortAdvertisementQuery {
    /**
     * 广告位1.开屏广告
     */
    public String positoinid;
    /**
     * 分类1.发布 广告内推 2.抓取微博广告
     */
    public int sort = 0;
}
