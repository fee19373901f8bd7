// Stand-in for the AMap location SDK (needs a device): reports the position set in the system property amap.location ("lat,lon", default a point in Tianhe, Guangzhou), or the error code in amap.location.error, to its listeners on the main looper, once or every interval.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = currentLocation();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** The fix the settings describe now. */
    private static AMapLocation currentLocation() {
        String error = System.getProperty("amap.location.error");
        if (error != null && !error.trim().isEmpty()) {
            int code = Integer.parseInt(error.trim());
            return new AMapLocation(0, 0, code, "定位失败，错误码：" + code);
        }
        String[] latLon = System.getProperty("amap.location", "23.137855,113.32472").split(",");
        return new AMapLocation(Double.parseDouble(latLon[0].trim()), Double.parseDouble(latLon[1].trim()), 0, "success");
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }
}
