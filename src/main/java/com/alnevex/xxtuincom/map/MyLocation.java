/*
 * Pairs the SDK's AMapLocation, which is null for the default point, with a longitude and latitude
 * shifted by wgsToAmap. The constructor is private, so instances come only from the two factories,
 * and both apply the same offset.
 */
package com.alnevex.xxtuincom.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class MyLocation {
	public AMapLocation amLocation;
	public double longitude;
	public double latitude;
	private MyLocation(AMapLocation amLocation) {
		super();
		this.amLocation = amLocation;
	}
	public static MyLocation fromAMapLocation(AMapLocation amapLocation){
		MyLocation location = new MyLocation(amapLocation);
		// amapLocation must be non-null. Its own coordinates stay unshifted inside amLocation.
		LatLng latLng = GPSTOAMAP.wgsToAmap(amapLocation.getLongitude(), amapLocation.getLatitude());
		location.longitude = latLng.longitude;
		location.latitude = latLng.latitude;
		return location;
	}
	public static MyLocation fromLatLonPoint(LatLonPoint latlon){
		MyLocation location = new MyLocation(null);
		LatLng latLng = GPSTOAMAP.wgsToAmap(latlon.getLongitude(), latlon.getLatitude());
		location.longitude = latLng.longitude;
		location.latitude = latLng.latitude;
		return location;
	}
	@Override
	public String toString() {
		return "MyLocation [longitude=" + longitude + ", latitude=" + latitude
				+ ", amLocation=" + amLocation + "]";
	}
	
}
