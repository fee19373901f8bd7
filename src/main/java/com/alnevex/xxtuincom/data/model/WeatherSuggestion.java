/*
 * Holds one weather suggestion: a name and its detail text.
 */
package com.alnevex.xxtuincom.data.model;

public class WeatherSuggestion {
    /**
     * 名称
     */
    public String name;
    /**
     * 详细说明
     */
    public String details;
}
