/*
 * A plain holder of three string fields, with no behaviour.
 */
package com.alnevex.xxtuincom.data.model;

public class WeatherAirquality {
    public String plam;

    public String opinion;

    public String describe;//空气质量描述
}
