/*
 * Runs the blocking AMap reverse-geocode for one query when subscribed and emits the single
 * RegeocodeAddress it gets. An AMapException is printed and turned into a null emission, so the
 * next step must accept null.
 */
package com.alnevex.xxtuincom.ui.search;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

import rx.Observable;
import rx.Subscriber;

final class RegeocodeOnSubscribe implements Observable.OnSubscribe<RegeocodeAddress> {
    final MapChooseActivity activity;
    final RegeocodeQuery query;

    RegeocodeOnSubscribe(MapChooseActivity mapChooseActivity, RegeocodeQuery regeocodeQuery) {
        this.activity = mapChooseActivity;
        this.query = regeocodeQuery;
    }

    @Override
    public final void call(Subscriber<? super RegeocodeAddress> subscriber) {
        RegeocodeAddress regeocodeAddress = null;
        try {
            // This is a synchronous network call. LatLonPointAction subscribes on Schedulers.io(),
            // which keeps it off the main thread.
            regeocodeAddress = this.activity.geocodeSearch.getFromLocation(this.query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        subscriber.onNext(regeocodeAddress);
    }
}
