/*
 * Builds one screenshot bitmap the size of viewGroup. It draws the map snapshot at the MapView's
 * position, then draws each overlay view's drawing cache at that view's own position. The result
 * is emitted once, then the stream completes.
 */
package com.alnevex.xxtuincom.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;

import rx.Observable;
import rx.Subscriber;

final class ScreenshotSaveOnSubscribe implements Observable.OnSubscribe {
    private final Screenshot$1 parent;

    private  final Bitmap bitmap;
    private  final ViewGroup viewGroup;
    private  final MapView mapView;
    private  final View[] views;

    ScreenshotSaveOnSubscribe(Screenshot$1 parent, Bitmap bitmap, ViewGroup viewGroup, MapView mapView, View[] views) {
        this.parent = parent;
        this.bitmap = bitmap;
        this.viewGroup = viewGroup;
        this.mapView = mapView;
        this.views = views;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber)o;
        View[] views = this.views;
        // getLeft and getTop are relative to each view's parent, so the map and overlays line up
        // only when they sit directly inside viewGroup.
        Bitmap screenshot = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(screenshot);
        canvas.drawBitmap(bitmap, mapView.getLeft(), mapView.getTop(), null);

        // Draw each overlay view on top of the map snapshot
        for (View view : views) {
            view.setDrawingCacheEnabled(true);
            canvas.drawBitmap(view.getDrawingCache(), view.getLeft(), view.getTop(), null);
        }

        // The incoming map bitmap is recycled once it has been drawn, so the caller must not use
        // it again.
        bitmap.recycle();
        subscriber.onNext(screenshot);
        subscriber.onCompleted();
    }
}
