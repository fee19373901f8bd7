/*
 * Init reply; BeginScanCar copies Key, UserId, Url and FromSource into the manager.
 */
package com.alnevex.nutil.check.model;

public class GciCheckInitResponse {
    public String AppId;
    public String UserId;
    public int FromSource;
    public String AppName;
    public String Key;
    public String Url;
}
