/*
 * Holds routeId and direction, which are set only by the constructor and have no accessors.
 */
package com.alnevex.xxtuincom.data.request;

public class GetRunBusByRouteAndDirectionQuery {

    private String routeId;
    private String direction;

    public GetRunBusByRouteAndDirectionQuery(String routeId, String direction) {
        this.routeId = routeId;
        this.direction = direction;
    }
}
