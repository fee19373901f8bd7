// Stand-in for the AMap location SDK (needs a device): the callback that AMapLocationClient calls with each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
