/*
 * Callback for locateAndMove. On a successful fix it animates the camera there at the requested
 * zoom. On failure it shows a toast and animates to the cached location at zoom 15.7. Either way
 * it then forwards the fix to the optional caller callback.
 */
package com.alnevex.xxtuincom.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.R;

final class AnimateCameraCallBack implements MyLoactionCallBack {
	final AMapBaseActivity activity;
	final AMap map;
	final float zoom;
	final MyLoactionCallBack callback;

	AnimateCameraCallBack(AMapBaseActivity activity, AMap map, float zoom, MyLoactionCallBack callback) {
		this.activity = activity;
		this.map = map;
		this.zoom = zoom;
		this.callback = callback;
	}

	@Override
	public final void onLocation(MyLocation location) {
		// Assumes amLocation is non-null, which holds for locations built by OnceLocationListener
		// through fromAMapLocation.
		if (location.amLocation.getErrorCode() == 0) {
			// Uses the SDK's raw coordinates, not the shifted longitude and latitude fields.
			LatLng latLng = new LatLng(location.amLocation.getLatitude(),
					location.amLocation.getLongitude());
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,
					zoom));

		} else {
			activity.showToast(activity.getResources().getString(R.string.tip_get_location_fail));
			// The cached fields were shifted by wgsToAmap, and amapToWgs subtracts the same offset
			// back; for example, latitude 23.140561 - 0.002706 gives 23.137855.
			LatLng latLng =  GPSTOAMAP.amapToWgs(AMapData.getCurrentLocation().longitude, AMapData.getCurrentLocation().latitude);
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,
					15.7f));
		}

		if (callback != null) {
			callback.onLocation(location);
		}
	}
}
