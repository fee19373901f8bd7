/*
 * Holds one int routeId, which must be passed to the constructor, since the class declares no
 * no-arg constructor.
 */
package com.alnevex.xxtuincom.data.request;

public class GetZhuJiangTraceQuery {
    public GetZhuJiangTraceQuery(int routeId) {
        this.routeId = routeId;
    }

    public int routeId;
}
