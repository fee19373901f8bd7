/*
 * When the map camera stops moving, converts its centre with GPSTOAMAP, cancels any nearby-station
 * search still running, and starts a new one. The new search runs on the IO scheduler and delivers
 * its results on the main thread to NearbyStationsSubscriber. Its subscription is kept in
 * busLineSubscription and the activity's subscription set, so the next camera move can cancel it.
 * The location icon then plays a bounce pulse.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.BounceInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.alnevex.xxtuincom.map.GPSTOAMAP;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class MapCameraChangeListener implements AMap.OnCameraChangeListener {
    final NearbyStationMapActivity activity;

    MapCameraChangeListener(NearbyStationMapActivity activity) {
        this.activity = activity;
    }

    // 地图可视区域改变时回调函数
    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
    }

    // 地图视图改变时回调函数
    @Override
    public final void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The converter takes longitude first, then latitude.
        LatLng wgs = GPSTOAMAP.wgsToAmap(cameraPosition.target.longitude, cameraPosition.target.latitude);
        // 请求附近站点信息
        double latitude = wgs.latitude;
        double lon = wgs.longitude;
        // Only one search stays active. The previous one is removed from the shared set and
        // unsubscribed first, so results for an older position are not delivered after the newer
        // request starts.
        if (activity.busLineSubscription != null) {
            activity.subscriptions.remove(activity.busLineSubscription);
            activity.busLineSubscription.unsubscribe();
            activity.busLineSubscription = null;
        }
        Observable observable =
                Observable.create(new NearbyStationSearchOnSubscribe(activity, latitude, lon))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        activity.busLineSubscription = observable.subscribe(new NearbyStationsSubscriber(activity));
        activity.subscriptions.add(activity.busLineSubscription);
        AnimatorSet animatorSet = new AnimatorSet();
        // The X and Y scales both go from 1 to 1.25 and back to 1, together over 2000 ms.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(activity.binding.ivMapLocation, "scaleY", 1, 1.25f, 1);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(activity.binding.ivMapLocation, "scaleX", 1, 1.25f, 1);
        animatorSet.setDuration(2 * 1000);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.play(scaleYAnimator).with(scaleXAnimator);
        animatorSet.start();
        LatLonPoint mPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
    }
}
