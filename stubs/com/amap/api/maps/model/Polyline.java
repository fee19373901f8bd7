// Stand-in for the AMap map SDK (native GL can't run here): a polyline kept on the plain map, drawn as a plain line.
package com.amap.api.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> polylines;
    private final View mapView;
    private final List<LatLng> points;
    private int color;
    private final float width;
    private float zIndex;
    private final boolean visible;
    private final boolean dotted;

    /** Made by AMap.addPolyline, which hands it the map's polyline list and view. */
    public Polyline(PolylineOptions options, List<Polyline> polylines, View mapView) {
        this.polylines = polylines;
        this.mapView = mapView;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        this.zIndex = options.zIndex;
        this.visible = options.visible;
        this.dotted = options.dotted;
        polylines.add(this);
        mapView.invalidate();
    }

    public void remove() {
        polylines.remove(this);
        mapView.invalidate();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        mapView.invalidate();
    }

    public float getWidth() {
        return width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        mapView.invalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDottedLine() {
        return dotted;
    }
}
