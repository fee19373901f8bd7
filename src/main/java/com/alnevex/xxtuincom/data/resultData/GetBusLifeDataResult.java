/*
 * Holds a bus-life activity summary: a display percentage, statistics for the current user and for
 * the champion, a list of strings named around, and a list of driver models.
 */
package com.alnevex.xxtuincom.data.resultData;

import com.alnevex.xxtuincom.data.model.BusLifeDriverModel;

import java.util.List;

public class GetBusLifeDataResult {
	/**
	 * 显示百分比
	 */
	public String percent;
	/**
	 * 当前用户统计
	 */
	public CurrentBean current;
	/**
	 * 活动冠军
	 */
	public ChampionBean champion;
	public List<String> around;
	/**
	 * The list holds BusLifeDriverModel entries, not the nested DriverBean type.
	 */
	public List<BusLifeDriverModel> driver;

	public static class CurrentBean {
		public String username;
		public String avatar;
		public int mileage;
		public int count;
	}

	/**
	 * Unlike CurrentBean, mileage here is a double, so fractional values from the server are kept.
	 */
	public static class ChampionBean {
		public String username;
		public String avatar;
		public double mileage;
		public int count;
	}

	public static class DriverBean {
		public String serviceType;
		public String username;
		public String routeName;
	}
}
