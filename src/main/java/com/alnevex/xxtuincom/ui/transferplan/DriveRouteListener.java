/*
 * Adapts the map navigation listener to the small OnCalculateListener. A successful route
 * calculation passes its route ids straight through, and a failure reports only that it failed,
 * dropping the error code.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import com.amap.api.navi.AMapNaviListener;

/**
 * 驾车路径规划监听：把规划结果交给 OnCalculateListener
 */
final class DriveRouteListener implements AMapNaviListener {
    private final OnCalculateListener listener;

    DriveRouteListener(OnCalculateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        listener.onCalculateSuccess(routeIds);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        listener.onCalculateFailed();
    }

    interface OnCalculateListener {
        void onCalculateFailed();

        void onCalculateSuccess(int[] routeIds);
    }
}
