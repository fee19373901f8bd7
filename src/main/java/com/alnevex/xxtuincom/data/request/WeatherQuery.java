/*
 * Weather request that carries only the name of the city to look up.
 */
package com.alnevex.xxtuincom.data.request;

public class WeatherQuery {
	/**
	 * 城市名称
	 */
	public String city;
}
