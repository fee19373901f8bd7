// Stand-in for the AMap navigation SDK (needs a device): a planned drive route: its points, length (m), time (s) and label.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coords;
    private final int length;
    private final int time;
    private final String labels;

    public AMapNaviPath(List<NaviLatLng> coords, int length, int time, String labels) {
        this.coords = coords;
        this.length = length;
        this.time = time;
        this.labels = labels;
    }

    public List<NaviLatLng> getCoordList() {
        return coords;
    }

    public int getAllLength() {
        return length;
    }

    public int getAllTime() {
        return time;
    }

    public String getLabels() {
        return labels;
    }
}
