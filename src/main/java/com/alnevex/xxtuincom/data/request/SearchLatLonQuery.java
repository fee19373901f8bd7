/*
 * Request body for a search centred on one latitude/longitude point.
 */
package com.alnevex.xxtuincom.data.request;

/**
 * Search around a point; range in metres.
 */
public class SearchLatLonQuery {
    public double latitude;
    public double longitude;
    /**
     * Radius in metres around the point; the constructor stores it unchecked.
     */
    public int range;

    public SearchLatLonQuery(double latitude, double longitude, int range) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.range = range;
    }
}
