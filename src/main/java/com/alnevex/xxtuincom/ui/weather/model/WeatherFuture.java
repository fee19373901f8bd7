/*
 * Plain data holder for one forecast day, with every field kept as a string.
 */
package com.alnevex.xxtuincom.ui.weather.model;

/**
 * 未来天气信息
 */

public class WeatherFuture
{
    public String date;
    public String weekday;
    public String dayWeather;
    public String nightWeather;
    public String wind;
    public String high;
    public String low;
}
