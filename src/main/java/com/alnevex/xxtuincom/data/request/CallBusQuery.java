/*
 * Plain holder of a uuid and an int stationId for a call-bus request.
 */
package com.alnevex.xxtuincom.data.request;

public class CallBusQuery {
    public String uuid;
    public int stationId;
}
