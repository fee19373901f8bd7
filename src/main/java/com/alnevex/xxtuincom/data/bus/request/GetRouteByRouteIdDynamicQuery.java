/*
 * Holds a route id, a direction and a route station id for a request, sent by Gson under the same
 * names and parceled as three strings in that fixed order.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetRouteByRouteIdDynamicQuery implements Parcelable {
    @SerializedName("routeId")/**线路Id*/
    public String routeId;
    @SerializedName("direction")/**方向*/
    public  String  direction ;
    @SerializedName("routeStationId")/**站点id*/
    public String    routeStationId ;

    /**
     * Sets all three fields at once; values are stored as given, with no null or format checks.
     */
    public GetRouteByRouteIdDynamicQuery(String routeId, String direction, String routeStationId) {
        this.routeId = routeId;
        this.direction = direction;
        this.routeStationId = routeStationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.routeId);
        dest.writeString(this.direction);
        dest.writeString(this.routeStationId);
    }

    /**
     * Leaves every field null until the caller assigns it, and Gson omits null fields by default.
     */
    public GetRouteByRouteIdDynamicQuery() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; any change must be made on
     * both sides.
     */
    protected GetRouteByRouteIdDynamicQuery(Parcel in) {
        this.routeId = in.readString();
        this.direction = in.readString();
        this.routeStationId = in.readString();
    }

    public static final Creator<GetRouteByRouteIdDynamicQuery> CREATOR = new GetRouteByRouteIdDynamicQueryCreator();
}
