package com.alnevex.xxtuincom.ui.water.routedetail.model;

/**
 * 路线详情开始Item
 */
public class RouteStartItemModel {
    /**
     * 索引
     */
    public int index;
    /**
     * 数量
     */
    public int count;
    /**
     * 名称
     */
    public String station_name;
    /**
     * 名称id
     */
    public String station_id;
    /**
     * 时间
     */
    public String time;
    /**
     * 编号
     */
    public String number;

}
