package com.alnevex.xxtuincom.data.request;

/**
 * Asks for the lines through one subway station.
 */
public class GetSubWayLineByIdQuery {
    public int sid;
}
