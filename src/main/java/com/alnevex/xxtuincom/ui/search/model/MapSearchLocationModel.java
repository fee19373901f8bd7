/*
 * Plain holder for a location text with its latitude and longitude.
 */
package com.alnevex.xxtuincom.ui.search.model;

public class MapSearchLocationModel {
    public double lat;
    public String location = "";
    public double lon;
}
