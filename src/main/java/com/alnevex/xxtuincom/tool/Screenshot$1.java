/*
 * Receives the AMap screenshot bitmap and hands it to ScreenshotSaveOnSubscribe together with the
 * container, the map view and the extra views. That work runs on the RxJava io scheduler and its
 * result reaches callback on the main thread. Any error only has its stack trace printed.
 */
package com.alnevex.xxtuincom.tool;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class Screenshot$1 implements AMap.OnMapScreenShotListener {
    final Screenshot screenshot;
    final ViewGroup container;
    final MapView mapView;
    final View[] views;
    final Action1 callback;

    public Screenshot$1(Screenshot screenshot, ViewGroup container, MapView mapView, View[] views, Action1 callback) {
        this.screenshot = screenshot;
        this.container = container;
        this.mapView = mapView;
        this.views = views;
        this.callback = callback;
    }

    /**
     * The overload with a status code does nothing; all the work is done by the single-argument
     * overload.
     */
    @Override
    public final void onMapScreenShot(Bitmap bitmap, int i) {
    }

    @Override
    public final void onMapScreenShot(Bitmap bitmap) {
        Observable.create(new ScreenshotSaveOnSubscribe(this, bitmap, this.container, this.mapView, this.views)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this.callback, (Action1<Throwable>) ThrowableExtension::printStackTrace);
    }
}
