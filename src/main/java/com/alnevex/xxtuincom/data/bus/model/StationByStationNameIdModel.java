/*
 * One route passing a station: the route id and name, the station's id on that route, and the
 * direction code and name, all as strings. Gson reads it from short keys, and it is parcelled as
 * five strings in a fixed order.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StationByStationNameIdModel implements Parcelable {
    /**
     * 线路id
     */
    @SerializedName("ri")
    public String routeId;
    /**
     * 线路名称
     */
    @SerializedName("rn")
    public String routeName;
    /**
     * 站点在对应线路的站名id
     */
    @SerializedName("rsi")
    public String routeStationId;
    /**
     * 线路方向
     * 0:上行
     * 1:下行
     */
    @SerializedName("d")
    public String direction;
    /**
     * 线路方向名称
     */
    @SerializedName("dn")
    public String directionName;

    /**
     * Direction is passed as text, so the 0 and 1 codes documented on the field must be compared
     * as strings.
     */
    public StationByStationNameIdModel(String routeId, String routeName, String routeStationId, String direction, String directionName) {
        this.routeId = routeId;
        this.routeName = routeName;
        this.routeStationId = routeStationId;
        this.direction = direction;
        this.directionName = directionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must equal the read order in the Parcel constructor. Every field is a
        // string, so a mismatch would silently swap values such as direction and directionName.
        dest.writeString(this.routeId);
        dest.writeString(this.routeName);
        dest.writeString(this.routeStationId);
        dest.writeString(this.direction);
        dest.writeString(this.directionName);
    }

    protected StationByStationNameIdModel(Parcel in) {
        this.routeId = in.readString();
        this.routeName = in.readString();
        this.routeStationId = in.readString();
        this.direction = in.readString();
        this.directionName = in.readString();
    }

    /**
     * Recreates instances from a Parcel through the protected constructor above.
     */
    public static final Parcelable.Creator<StationByStationNameIdModel> CREATOR = new Parcelable.Creator<StationByStationNameIdModel>() {
        @Override
        public StationByStationNameIdModel createFromParcel(Parcel source) {
            return new StationByStationNameIdModel(source);
        }

        @Override
        public StationByStationNameIdModel[] newArray(int size) {
            return new StationByStationNameIdModel[size];
        }
    };
}
