/*
 * Process-wide cache of the last good location. getCurrentLocation falls back to a fixed default
 * point. updateLocation replaces the cache only for a fix with error code 0 and nonzero latitude
 * and longitude.
 */
package com.alnevex.xxtuincom.map;

import com.amap.api.services.core.LatLonPoint;

public class AMapData {
	private static MyLocation currentLocation;

	/**
	 * 当前位置
	 */
	public static MyLocation getCurrentLocation() {
		if (currentLocation == null) {
	        // The default has a null amLocation, and its coordinates pass through wgsToAmap, so
	        // the stored latitude is 23.140561 rather than the literal.
	        currentLocation = MyLocation.fromLatLonPoint(new LatLonPoint(23.137855,113.32472));
		}
		return currentLocation;
	}

	/**
	 * 设置当前位置
	 */
	public static MyLocation updateLocation(MyLocation location) {
		if (location != null) {
			boolean success = false;
			if(location.amLocation != null){
				if (location.amLocation.getErrorCode() == 0
					&& location.amLocation.getLatitude() != 0 && location.amLocation.getLongitude() != 0) {
				success = true;
			} else {
					new StringBuilder("定位失败：").append(location.amLocation.getErrorCode()).append(":")
						.append(location.amLocation.getErrorInfo());
				}
			}

			if (success) {
				currentLocation = location;
				new StringBuilder("setLatlng:").append(location.toString());
			}
		}
		// The input is returned even when rejected, so callers still see failed fixes.
		return location;
	}
}
