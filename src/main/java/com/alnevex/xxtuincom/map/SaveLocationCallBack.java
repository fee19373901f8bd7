/*
 * Callback for refreshCurrentLatLng. On success it stores the SDK's raw coordinates in the
 * activity's currentLatLng. On failure it shows a toast and keeps the old value.
 */
package com.alnevex.xxtuincom.map;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.R;

final class SaveLocationCallBack implements MyLoactionCallBack {
	final AMapBaseActivity activity;

	SaveLocationCallBack(AMapBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLocation(MyLocation location) {
		// Assumes amLocation is non-null, which holds for fixes delivered by OnceLocationListener.
		if (location.amLocation.getErrorCode() == 0) {
			LatLng latLng = new LatLng(location.amLocation.getLatitude(),
					location.amLocation.getLongitude());
			activity.currentLatLng = latLng;

		} else {
			activity.showToast(activity.getResources().getString(R.string.tip_get_location_fail));
		}
	}
}
