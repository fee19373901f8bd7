/*
 * Request body pairing a numeric uid with a string uuid.
 */
package com.alnevex.xxtuincom.data.request;

public class UserCollectTransferQuery {
    public int uid;
    public String uuid;
}
