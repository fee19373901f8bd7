/*
 * Request body that carries a single advertisement id in adid.
 */
package com.alnevex.xxtuincom.data.request;

public class SendAdShowCount {
    public String adid;
}
