/*
 * Plain holder of a uuid and a boxed uid, which can be null.
 */
package com.alnevex.xxtuincom.data.request;

public class GetGJLifeQuery {
    public Integer uid;
    public String uuid;
}
