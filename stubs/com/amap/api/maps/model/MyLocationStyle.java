// Stand-in for the AMap map SDK (native GL can't run here): the my-location layer's style; the layer refreshes every interval and draws a plain dot.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval = 1000;

    /** Every type shows the dot; the layer never moves the camera here. */
    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** The layer draws a plain dot, with no icon, stroke or accuracy circle. */
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }
}
