/*
 * Carries latitude, longitude, an integer range and a flag, with no parceling.
 */
package com.alnevex.xxtuincom.data.bus.request;

public  class GetStationByCoordQuery {
    public  double  latitude;
    public  double  longitude;
    public  int     range;
    public  boolean withLCheck;
}
