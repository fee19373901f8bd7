/*
 * Converts coordinates by adding or subtracting a fixed offset, so the two methods undo each other
 * apart from floating-point rounding. Both take longitude first, while LatLng takes latitude
 * first.
 */
package com.alnevex.xxtuincom.map;

import com.amap.api.maps.model.LatLng;

public class GPSTOAMAP {
	// WGS坐标与高德坐标之间的固定偏移
	static final double dlat = 0.002706;
	static final double dlon = -0.005306;
	public static LatLng wgsToAmap(double wgslng, double wgslat) {
		LatLng amappoint;
		// For example, (113.32472, 23.137855) becomes latitude 23.140561 and longitude 113.319414.
		double lat = wgslat + dlat;
		double lon = wgslng + dlon;
		amappoint = new LatLng(lat, lon);

		return amappoint;
	}

	public static LatLng amapToWgs(double amaplng, double amaplat) {
		LatLng amappoint;
		double lat = amaplat - dlat;
		double lon = amaplng - (dlon);
		amappoint = new LatLng(lat, lon);
		return amappoint;

	}
}
