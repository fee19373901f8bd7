/*
 * Wrapper that requestLocation puts around the caller's callback. Every fix passes through
 * AMapData.updateLocation, which caches it if valid, before the caller sees it. With a null
 * callback the fix is not cached at all.
 */
package com.alnevex.xxtuincom.map;

final class ConvertLocationCallBack implements MyLoactionCallBack {
    final MyOnceLocationManager manager;
    final MyLoactionCallBack callback;

    ConvertLocationCallBack(MyOnceLocationManager manager, MyLoactionCallBack callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onLocation(MyLocation location) {
        if (callback != null) {
            callback.onLocation(AMapData.updateLocation(location));
        }
    }
}
