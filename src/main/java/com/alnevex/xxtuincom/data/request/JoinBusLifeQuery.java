/*
 * Plain holder of uid, uuid, card and routeName for a join request.
 */
package com.alnevex.xxtuincom.data.request;

public class JoinBusLifeQuery {

    public Integer uid;
    public String uuid;
    public String card;
    public String routeName;
}
