// Stand-in for the AMap navigation SDK (needs a device): hears the outcome of AMapNavi.calculateDriveRoute.
package com.amap.api.navi;

public interface AMapNaviListener {
    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);
}
