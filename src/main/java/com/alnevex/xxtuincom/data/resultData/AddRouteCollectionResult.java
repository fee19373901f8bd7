package com.alnevex.xxtuincom.data.resultData;

/**
 * Id the server gives a new route collection.
 */
public class AddRouteCollectionResult {
    public int id;
}
