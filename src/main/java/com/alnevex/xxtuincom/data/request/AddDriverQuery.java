/*
 * Holds a rider's rating of one driver on one route in private string fields that are filled only
 * through setters. No getters exist, and each setter stores its value exactly as given.
 */
package com.alnevex.xxtuincom.data.request;

/**
 * A rider's rating of a driver; the scores are sent as strings.
 */
public class AddDriverQuery {
    private String uuid;
    private String company;
    private String routeId;
    private String driver;
    private String routeName;
    private String platenumber;
    /**
     * Scores are held as text and no range is checked, so the caller must turn a numeric rating
     * into a string itself; for example, 4 is stored as "4".
     */
    private String comfort;
    private String clean;
    private String service;
    private String content;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setPlatenumber(String platenumber) {
        this.platenumber = platenumber;
    }

    public void setComfort(String comfort) {
        this.comfort = comfort;
    }

    public void setClean(String clean) {
        this.clean = clean;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
