/*
 * Plain holder for a result text, a location text and coordinates.
 */
package com.alnevex.xxtuincom.ui.search.model;

public class MapSearchResultModel {
    public String location = "";
    public String result = "";
    public double lat;
    public double lon;
}
