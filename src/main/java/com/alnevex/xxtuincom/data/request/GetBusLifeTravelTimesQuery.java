/*
 * Plain holder that pairs user identifiers with page and limit values for paging.
 */
package com.alnevex.xxtuincom.data.request;

/**
 * 获取巴士人生旅程  参数
 */

public class GetBusLifeTravelTimesQuery {
    public Integer uid;
    public int page;
    public int limit;
    public String uuid;
}
