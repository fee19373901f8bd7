// Stand-in for the AMap search SDK (needs AMap's servers): a stop of a bus or subway line of the shared geo data.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * Carries only a name and a point; the SDK's stop also has an id and the lines that serve it,
 * which this stub lacks.
 */
public class BusStationItem implements Parcelable {
    private final String name;
    private final LatLonPoint point;

    public BusStationItem(String name, LatLonPoint point) {
        this.name = name;
        this.point = point;
    }

    public String getBusStationName() {
        return name;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(point, flags);
    }

    public static final Creator<BusStationItem> CREATOR = new Creator<BusStationItem>() {
        @Override
        public BusStationItem createFromParcel(Parcel in) {
            return new BusStationItem(in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()));
        }

        @Override
        public BusStationItem[] newArray(int size) {
            return new BusStationItem[size];
        }
    };
}
