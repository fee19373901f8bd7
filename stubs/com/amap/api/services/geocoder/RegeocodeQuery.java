// Stand-in for the AMap search SDK (needs AMap's servers): a reverse geocode of a point, with the radius in metres to gather places in.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;

    /** The data set's coordinates are AMap's own, so the coordinate type is not converted. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }
}
