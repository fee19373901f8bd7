/*
 * Pairs an updatetime string with one WeatherNowModel, read from the shikuang key.
 */
package com.alnevex.xxtuincom.data.resultData;

import com.alnevex.xxtuincom.data.model.WeatherNowModel;

/**
 * describe: 天气信息(实况)
 */
public class WeatherNowResult {
    public String updatetime;
    public WeatherNowModel shikuang;
}
