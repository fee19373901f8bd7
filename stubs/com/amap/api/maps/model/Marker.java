// Stand-in for the AMap map SDK (native GL can't run here): a marker kept on the plain map, drawn as a dot with its title when its info window shows.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private final View mapView;
    private final LatLng position;
    private String title;
    private final String snippet;
    private boolean visible;
    private float zIndex;
    private boolean infoWindowEnable;
    private boolean infoWindowShown;
    private Object object;
    private Animation animation;

    /** Made by AMap.addMarker, which hands it the map's marker list and view. */
    public Marker(MarkerOptions options, List<Marker> markers, View mapView) {
        this.markers = markers;
        this.mapView = mapView;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.visible = options.visible;
        this.zIndex = options.zIndex;
        this.infoWindowEnable = options.infoWindowEnable;
        markers.add(this);
        mapView.invalidate();
    }

    public void remove() {
        markers.remove(this);
        mapView.invalidate();
    }

    public void destroy() {
        remove();
    }

    /** Markers are drawn as dots, without icons. */
    public void setIcon(BitmapDescriptor icon) {
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        mapView.invalidate();
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        mapView.invalidate();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        mapView.invalidate();
    }

    public void setInfoWindowEnable(boolean enabled) {
        this.infoWindowEnable = enabled;
        if (!enabled) {
            infoWindowShown = false;
        }
        mapView.invalidate();
    }

    /** Shows this marker's title, hiding any other marker's; a marker with its info window disabled shows none. */
    public void showInfoWindow() {
        for (Marker marker : markers) {
            marker.infoWindowShown = false;
        }
        infoWindowShown = infoWindowEnable;
        mapView.invalidate();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        mapView.invalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the animation's timing and listener; the dot itself is not scaled. */
    public boolean startAnimation() {
        return animation != null && animation.start();
    }
}
