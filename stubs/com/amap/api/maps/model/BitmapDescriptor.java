// Stand-in for the AMap map SDK (native GL can't run here): a marker icon; the plain map draws markers as dots, so it holds nothing.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
