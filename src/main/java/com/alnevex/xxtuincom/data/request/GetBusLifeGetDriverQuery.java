/*
 * Request body holding the single numeric id of the record to fetch.
 */
package com.alnevex.xxtuincom.data.request;

public class GetBusLifeGetDriverQuery {
    public int id;
}
