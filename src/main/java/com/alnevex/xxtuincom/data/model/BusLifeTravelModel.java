/*
 * Plain holder, without Parcel support, for one trip's start and end names, time text, distance
 * text and id.
 */
package com.alnevex.xxtuincom.data.model;

public class BusLifeTravelModel {
    public String sname;//"上岸",
    public String ename;//"埭美",
    public String time;//"数据获取失败",
    public String distance;//"205m"
    public int id;
}
