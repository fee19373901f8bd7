/*
 * Pairs an updatetime string with one WeatherAllModel, both filled by field name.
 */
package com.alnevex.xxtuincom.data.resultData;

import com.alnevex.xxtuincom.data.model.WeatherAllModel;

/**
 * describe: 天气信息(整合)
 */
public class WeatherAllResult {

    public String updatetime;
    public WeatherAllModel all;
}
