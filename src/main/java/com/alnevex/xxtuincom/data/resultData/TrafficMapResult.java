/*
 * Holds map and updateTime strings, filled by field name, since no JSON keys are annotated.
 */
package com.alnevex.xxtuincom.data.resultData;

/**
 * describe: 路况地图
 */
public class TrafficMapResult {

    public String map;
    public String updateTime;
}
