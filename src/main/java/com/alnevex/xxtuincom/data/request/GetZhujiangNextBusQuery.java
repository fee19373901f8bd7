/*
 * Plain holder of the ints routeId and stationId, both 0 until they are set.
 */
package com.alnevex.xxtuincom.data.request;

public class GetZhujiangNextBusQuery {
    public int routeId;
    public int stationId;
}
