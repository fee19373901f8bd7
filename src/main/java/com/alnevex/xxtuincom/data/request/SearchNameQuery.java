/*
 * Request body carrying the name text to search for, set once in the constructor.
 */
package com.alnevex.xxtuincom.data.request;

public class SearchNameQuery {
    public String name;

    public SearchNameQuery(String name) {
        this.name = name;
    }
}
