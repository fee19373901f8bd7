/*
 * Single-shot location client shared across the app. requestLocation stops any running request,
 * wraps the caller's callback in ConvertLocationCallBack, registers a new OnceLocationListener and
 * starts the client. The listener reads this manager's callback field only when the fix arrives,
 * so a later request or a stop replaces or clears it and the earlier caller receives nothing.
 * Static helpers check whether the GPS provider is on and show the dialog that leads to system
 * settings; lastPromptTime throttles that dialog.
 */
package com.alnevex.xxtuincom.map;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.alnevex.nutil.base.app.AppActivityManager;
import com.alnevex.nutil.base.app.AppBaseActivity;
import com.alnevex.nutil.dialog.GciDialogManager2;

public class MyOnceLocationManager {
	public AMapLocationClient locationClient = null;
	private AMapLocationClientOption locationOption = null;
	private AMapLocationListener locationListener;
	private static MyOnceLocationManager instance;
	/**
	 * Package-private so OnceLocationListener can read it at delivery time; null after stop.
	 */
	MyLoactionCallBack callback;
	/**
	 * Time in milliseconds of the last GPS prompt. It starts at 0, so the first prompt is always
	 * allowed.
	 */
	public long lastPromptTime;

	private MyOnceLocationManager(Context context) {
		locationClient = new AMapLocationClient(context);
		locationOption = new AMapLocationClientOption();
		// 设置定位模式为高精度模式
		locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		// 设置需要地址信息
		locationOption.setNeedAddress(true);
		// 设置只定位一次
		locationOption.setOnceLocation(true);
		// 设置强制刷新WIFI
		locationOption.setWifiActiveScan(true);
		// 设置不允许模拟位置
		locationOption.setMockEnable(false);
		// 设置定位间隔
		locationOption.setInterval(2000);
		// 给定位客户端对象设置定位参数
		locationClient.setLocationOption(locationOption);
	}

	public static MyOnceLocationManager getInstance(Context context) {
		if (instance == null) {
			// The application context keeps the singleton from holding an activity. The first
			// caller's context backs the client for the life of the process.
			instance = new MyOnceLocationManager(context.getApplicationContext());
		}
		return instance;
	}

	public static final String[] appOpsLocationPermissions = {
			"android:fine_location",
	};


	public final static String[] needPermissions = {
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE
	};

	public final void requestLocation(MyLoactionCallBack callback) {
		// Stopping first unregisters the previous listener, so an earlier request cannot deliver
		// into this one.
		stop();
		this.callback = new ConvertLocationCallBack(this, callback);
		locationListener = new OnceLocationListener(this);
		locationClient.setLocationListener(locationListener);
		locationClient.startLocation();
	}

	public final void stop() {
		if (locationListener != null) {
			locationClient.unRegisterLocationListener(locationListener);
		}
		locationListener = null;
		callback = null;
		if (locationClient != null) {
			locationClient.stopLocation();
		}
	}

	public static boolean isGpsEnabled() {
		// Requires a current activity from AppActivityManager to reach the system service.
		LocationManager lm = (LocationManager) AppActivityManager.getInstance().getCurrentActivity().getSystemService(Context.LOCATION_SERVICE);
		boolean ok = false;
		if(lm != null){
			// Checks only the "gps" provider, so network location alone still counts as disabled.
			ok = lm.isProviderEnabled("gps");
		}
		return ok;
	}


	/**
	 * GPS设置提醒
	 */
	public static void showGpsDialog() {
		// The current activity must be an AppBaseActivity, or the cast throws.
		GciDialogManager2.getInstance().showConfirmDialog((AppBaseActivity) AppActivityManager.getInstance().getCurrentActivity(),
				true, "提示",
				"当前应用需要打开定位功能。请点击\"设置\"-\"定位服务\"-打开定位功能。",
				"设置",
				"取消",
				new GpsSettingsClickListener(),
				null);
	}
}
