// Stand-in for the AMap location SDK (needs a device): the options of AMapLocationClient; once-location and interval are honoured.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean onceLocation;
    long interval = 2000;

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    /** Every mode reports the same configured position here. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** No address is looked up for the fix. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** There is no Wi-Fi to scan. */
    public AMapLocationClientOption setWifiActiveScan(boolean activeScan) {
        return this;
    }

    /** The position comes from a setting, never from a mock provider. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
