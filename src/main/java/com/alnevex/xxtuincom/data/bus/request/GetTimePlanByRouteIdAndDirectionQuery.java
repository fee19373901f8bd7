/*
 * Carries a route id and a direction for a request; Gson writes them under the same names, and
 * they are parceled as two strings in that order.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetTimePlanByRouteIdAndDirectionQuery implements Parcelable {

    @SerializedName("routeId")/**线路Id*/
    public String    routeId ;
    @SerializedName("direction")/**方向*/
    public String    direction ;
    /**
     * Leaves both fields null; use the two-argument constructor or set the public fields before
     * sending.
     */
    public GetTimePlanByRouteIdAndDirectionQuery() {
    }

    public GetTimePlanByRouteIdAndDirectionQuery(String routeId, String direction) {
        this.routeId = routeId;
        this.direction = direction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.routeId);
        dest.writeString(this.direction);
    }

    /**
     * Reads routeId then direction, the order writeToParcel uses; reversing either side swaps the
     * two values.
     */
    protected GetTimePlanByRouteIdAndDirectionQuery(Parcel in) {
        this.routeId = in.readString();
        this.direction = in.readString();
    }

    public static final Creator<GetTimePlanByRouteIdAndDirectionQuery> CREATOR = new GetTimePlanByRouteIdAndDirectionQueryCreator();
}
