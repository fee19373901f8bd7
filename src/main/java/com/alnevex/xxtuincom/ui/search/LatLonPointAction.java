/*
 * Reacts to a new map point in MapChooseActivity by reverse-geocoding it and listing the address
 * and nearby points of interest. RegeocodeOnSubscribe runs the blocking lookup on the IO
 * scheduler. RegeocodeObserver then fills the list on the main thread.
 */
package com.alnevex.xxtuincom.ui.search;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.util.ObserverSubscriber;
import rx.schedulers.Schedulers;

final class LatLonPointAction implements Action1<LatLonPoint> {
    final MapChooseActivity activity;

    LatLonPointAction(MapChooseActivity mapChooseActivity) {
        this.activity = mapChooseActivity;
    }

    @Override
    public final void call(LatLonPoint latLonPoint) {
        MapChooseActivity mapChooseActivity = activity;
        LatLonPoint latLonPoint2 = latLonPoint;
        mapChooseActivity.binding.cRecycleView.showRecyclerView();
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint2, 200.0f, "autonavi");
        Observable ob = Observable.create(new RegeocodeOnSubscribe(mapChooseActivity, regeocodeQuery)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        RegeocodeObserver observer = new RegeocodeObserver(mapChooseActivity, latLonPoint2);
        // Any earlier lookup is cancelled first, so a slow reply for an old point cannot replace
        // the list for the newer one. The instanceof test also skips a null field.
        if (mapChooseActivity.subscription instanceof Subscription) {
            mapChooseActivity.subscription.unsubscribe();
        }
        // RegeocodeObserver is a plain Observer, so it goes through the ObserverSubscriber branch.
        // The Subscription returned is kept so the next point can cancel it.
        mapChooseActivity.subscription = (Object) observer instanceof Subscriber
                ? ob.subscribe((Subscriber) (Object) observer)
                : ob.subscribe(new ObserverSubscriber(observer));
    }
}
