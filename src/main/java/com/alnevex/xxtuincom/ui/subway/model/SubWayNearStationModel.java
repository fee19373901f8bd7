/*
 * Parcelable record of a nearby station: its name, id, coordinates and the lines passing through
 * it. Writing and reading both use the order name, id, lat, lon, passline, which is not the order
 * the fields are declared in, so any new field must be added at the same point on both sides.
 */
package com.alnevex.xxtuincom.ui.subway.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubWayNearStationModel implements Parcelable {
    public String name;//站点名称
    public String passline;//途径线路
    public int id;//站点id
    public double lat;
    public double lon;

    protected SubWayNearStationModel(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.passline = in.readString();
    }

    public SubWayNearStationModel() {
    }

    /**
     * SubWayModel uses this creator to read its list of nearby stations.
     */
    public static final Creator<SubWayNearStationModel> CREATOR = new SubWayNearStationModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.passline);
    }
}
