// Stand-in for the ly.adpoymer device location.
package com.ly.adpoymer.model;

public class LocationInfo {
    public double lat;
    public double lng;
}
