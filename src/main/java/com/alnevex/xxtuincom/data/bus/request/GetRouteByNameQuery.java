/*
 * Query object holding the name a route search uses.
 */
package com.alnevex.xxtuincom.data.bus.request;

public class GetRouteByNameQuery {
    public String name;
}
