// Stand-in for the AMap search SDK (needs AMap's servers): the result of a forward geocode, which nothing asks for here.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
