/*
 * Plain holder of routeid, direction, and the pageIndex and pageSize values for paging.
 */
package com.alnevex.xxtuincom.data.request;

public class GetSpeakQuery {

    public int routeid;
    public String direction;
    public int pageIndex;
    public int pageSize;
}
