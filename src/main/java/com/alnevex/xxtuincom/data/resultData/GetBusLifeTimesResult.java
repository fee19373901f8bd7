/*
 * Holds bus-ride statistics: a total kept as a string, the user's own count as an int, and the
 * list of rides.
 */
package com.alnevex.xxtuincom.data.resultData;

import com.alnevex.xxtuincom.data.model.BusLifeTravelModel;

import java.util.List;

public class GetBusLifeTimesResult {
	/**
	 * 总的
	 */
	public String sum;
	/**
	 * 个人的
	 */
	public int count;
	/**
	 * 坐公交列表
	 */
	public List<BusLifeTravelModel> list;
}
