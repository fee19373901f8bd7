// Stand-in for the AMap search SDK (needs AMap's servers): one direction of a bus or subway line of the shared geo data, named as AMap names lines, e.g. "B1路(天河客运站--体育中心)".
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries only an id, name, type and stops; the SDK's line also has fields such as its length,
 * fares and first and last bus times, which this stub lacks.
 */
public class BusLineItem implements Parcelable {
    private final String id;
    private final String name;
    private final String type;
    private final List<BusStationItem> stations;

    public BusLineItem(String id, String name, String type, List<BusStationItem> stations) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.stations = stations;
    }

    public String getBusLineId() {
        return id;
    }

    public String getBusLineName() {
        return name;
    }

    /** "普通公交线路" or "地铁线路". */
    public String getBusLineType() {
        return type;
    }

    public List<BusStationItem> getBusStations() {
        return stations;
    }

    public String getOriginatingStation() {
        return stations.isEmpty() ? "" : stations.get(0).getBusStationName();
    }

    public String getTerminalStation() {
        return stations.isEmpty() ? "" : stations.get(stations.size() - 1).getBusStationName();
    }

    @Override
    public String toString() {
        return name + " " + getOriginatingStation() + "-" + getTerminalStation();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeTypedList(stations);
    }

    public static final Creator<BusLineItem> CREATOR = new Creator<BusLineItem>() {
        @Override
        public BusLineItem createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String type = in.readString();
            List<BusStationItem> stations = new ArrayList<>();
            in.readTypedList(stations, BusStationItem.CREATOR);
            return new BusLineItem(id, name, type, stations);
        }

        @Override
        public BusLineItem[] newArray(int size) {
            return new BusLineItem[size];
        }
    };
}
