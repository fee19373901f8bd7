/*
 * Base activity for map screens that holds the AMap instance and the app-wide single-shot location
 * manager. Call initMap before enableMyLocation, because the latter uses aMap. Call
 * enableMyLocation before setLocationTypeFollow, which does nothing while locationStyle is null.
 * Location requests go through the manager with callbacks: AnimateCameraCallBack moves the camera,
 * and SaveLocationCallBack stores currentLatLng.
 */
package com.alnevex.xxtuincom.map;

import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.AppActivity;

public class AMapBaseActivity extends AppActivity {
	public AMap aMap;
	protected LatLng currentLatLng;
	public MyOnceLocationManager locationManager;
	private MyLocationStyle locationStyle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The manager is a process-wide singleton, so a request from another screen replaces this
		// activity's pending callback.
		locationManager = MyOnceLocationManager.getInstance(this);
	}
/**
 * aMap的初始化设置
 */
	protected final void initMap(MapView aMapView){
		// An existing map is kept, so a second call only reapplies the UI settings.
		if (aMap == null) {
			aMap = aMapView.getMap();
		}
		// 外层定位按钮不可见
		aMap.getUiSettings().setMyLocationButtonEnabled(false);
		// 缩放按钮不可见
		aMap.getUiSettings().setZoomControlsEnabled(false);
		aMap.getUiSettings().setLogoPosition(2);
	}
/**
 * 显示位置点（当前位置）
 */
	protected final void enableMyLocation () {
		locationStyle = new MyLocationStyle();
		// The location dot refreshes every 2000 ms.
		locationStyle.interval(2000);
		locationStyle.strokeColor(Color.TRANSPARENT);
		locationStyle.strokeWidth(0f);
		locationStyle.radiusFillColor(Color.TRANSPARENT);
		locationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.ic_map_zhan));
		aMap.setMyLocationStyle(locationStyle);
		aMap.setMyLocationEnabled(true);
	}
/**
 * 位置跟随改变显示位置
 */
	protected final void setLocationTypeFollow() {
		if (aMap != null && locationStyle != null) {
			// Reuses the style built in enableMyLocation, so the icon and transparent colors are
			// kept while only the location type changes.
			aMap.setMyLocationStyle(locationStyle.myLocationType(6));
		}
	}

	public final void locateAndMove(AMap aMap, float zoom, MyLoactionCallBack callback) {
		MyLocation location = AMapData.getCurrentLocation();
		// The camera jumps at once to the cached fix. The default location from AMapData has a
		// null amLocation, so in that case the camera waits for the fresh fix requested below.
		if (location.amLocation != null) {
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.amLocation.getLatitude(), location.amLocation.getLongitude()), zoom));
		}
		// The callback may be null; AnimateCameraCallBack checks for that before forwarding.
		locationManager.requestLocation(new AnimateCameraCallBack(this, aMap, zoom, callback));
	}
	/**
	 * 定位到当前位置并移动地图
	 */
	public final void locateAndMoveSimple(AMap aMap, float zoom) {
		locateAndMove(aMap, zoom, null);
	}
	/**
	 * 定位
	 */
	public final void refreshCurrentLatLng(){
		locationManager.requestLocation(new SaveLocationCallBack(this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 停止定位
		if(locationManager != null){
			locationManager.stop();
		}
	}
}
