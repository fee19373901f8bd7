package com.alnevex.xxtuincom.data.model;

/**
 * 实时天气
 */
public class WeatherNowModel {
    /**
     * 当前温度
     */
    public String temperature;

    /**
     * 风向
     */
    public String wind_direction;

    /**
     * 风速
     */
    public String wind_speed;

    /**
     * 风力
     */
    public String wind_scale;

    /**
     * 相对湿度
     */
    public String humidity;

    /**
     * 气压
     */
    public String pressure;

    /**
     * 能见度
     */
    public String visibility;
}
