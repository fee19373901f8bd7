/*
 * Pairs an updatetime string with a list of WeatherFutureModel entries; the list is null if the
 * key is absent.
 */
package com.alnevex.xxtuincom.data.resultData;

import com.alnevex.xxtuincom.data.model.WeatherFutureModel;

import java.util.List;

/**
 * describe: 天气信息(未来)
 */
public class WeatherFutureResult {
    public String updatetime;
    public List<WeatherFutureModel> future;
}
