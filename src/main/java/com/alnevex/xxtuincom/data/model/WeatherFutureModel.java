/*
 * A plain holder of one forecast entry, with every value kept as a String.
 */
package com.alnevex.xxtuincom.data.model;

public class WeatherFutureModel {

    public String code1;

    public String code2;

    public String day;

    public String wind;//风向

    public String high;//最高气温

    public String low;//最低气温

    public String date;

    public String text;//气候标志说明
}
