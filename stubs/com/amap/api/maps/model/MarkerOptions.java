// Stand-in for the AMap map SDK (native GL can't run here): what a marker is made from; the plain map keeps position, texts, visibility and order.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    boolean visible = true;
    float zIndex;
    boolean infoWindowEnable = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Markers are drawn as dots, without icons. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    /** Dots are centred on their position. */
    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** Markers are not dragged on the plain map. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enabled) {
        this.infoWindowEnable = enabled;
        return this;
    }
}
