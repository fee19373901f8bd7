package com.alnevex.xxtuincom.data.request;

/**
 * Asks for the feedback options of one type.
 */
public class GetFeedBackQuery {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
