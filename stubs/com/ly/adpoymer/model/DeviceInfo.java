// Stand-in for the ly.adpoymer device description sent with the config request (as JSON).
package com.ly.adpoymer.model;

import com.google.gson.Gson;

public class DeviceInfo {
    public String imsi;
    public String simSerialNumber;
    public String networkOperator;
    public String manufacturer;
    public String osVersion;
    public String screenSize;
    public String screenDensity;
    public String screenPixelMetric;
    public String phoneNumber;
    public String language;
    public String country;
    public String timeZone;
    public String model;
    public String cpuAbi;
    public String hostName;
    public String deviceName;
    public int root;
    public int osId;
    public int unknowSource;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
