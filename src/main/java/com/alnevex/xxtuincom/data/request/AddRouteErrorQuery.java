/*
 * Collects one user report of an error on a route, with a picture, a description and a contact,
 * through setters that store each value as given without any checks.
 */
package com.alnevex.xxtuincom.data.request;

/**
 * A reported route error; pic is a Base64 JPEG.
 */
public class AddRouteErrorQuery {
    private String uuid;
    private String tid;
    private String routeid;
    /**
     * Meant to hold the whole encoded image as one string, so this value can be large.
     */
    private String pic;
    private String content;
    private String contact;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
