package com.alnevex.xxtuincom.data.model.jw;

/**
 * 最近搜索的所有东西
 * 公交或者地点
 */
public class SearchAllModel {

    public String i;//线路或者地址 id
    public String c = "";//车辆编号
    public String n;//名字
    public String start = "";//起点站
    public String end = "";//终点站
    public int type;//是公交还是地址
    public long time;//当前保存的时间
 

    public SearchAllModel() {
    }

    /**
     * 线路
     *
     * @param i
     * @param n
     * @param c
     * @param start
     * @param end
     */
    public SearchAllModel(String i, String n, String c, String start, String end, long time, int type) {
        // Arguments come as i, n, c, not in field order; passing c and n swapped still compiles.
        this.i = i;
        this.c = c;
        this.n = n;
        this.start = start;
        this.end = end;
        this.time = time;
        this.type = type;
    }
}
