/*
 * SDK listener for one request. It converts each AMapLocation with fromAMapLocation and forwards
 * the result to the manager's current callback, dropping it if stop cleared that callback. Error
 * 12 while GPS is off opens the settings dialog, at most once per 10 seconds via lastPromptTime.
 */
package com.alnevex.xxtuincom.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

final class OnceLocationListener implements AMapLocationListener {
    final MyOnceLocationManager manager;

    OnceLocationListener(MyOnceLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        // Example: after a prompt at t=0, another error 12 at 8000 ms is skipped, while one at
        // 10001 ms prompts again.
        if (location.getErrorCode() == 12 && !MyOnceLocationManager.isGpsEnabled() && System.currentTimeMillis() - manager.lastPromptTime > 10000) {
            MyOnceLocationManager.showGpsDialog();
            manager.lastPromptTime = System.currentTimeMillis();
        }
        MyLocation myLocation = MyLocation.fromAMapLocation(location);
        if (manager.callback != null) {
            manager.callback.onLocation(myLocation);
        }
    }
}
