/*
 * Bundles a route id, a direction and a uuid for a request; Gson uses the same names as JSON keys,
 * and the three strings are parceled in that order.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public  class GetRouteByRouteIdAndDirectionQuery implements Parcelable {
    @SerializedName("routeId")
    public  String routeId;
    @SerializedName("direction")
    public   String direction;
    @SerializedName("uuid")
    public String  uuid;

    /**
     * The only public constructor needs all three values; there is no no-argument form, so each
     * call site supplies routeId, direction and uuid.
     */
    public GetRouteByRouteIdAndDirectionQuery(String routeId, String direction, String uuid) {
        this.routeId = routeId;
        this.direction = direction;
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.routeId);
        dest.writeString(this.direction);
        dest.writeString(this.uuid);
    }

    /**
     * Reads routeId, direction, uuid in writeToParcel's order; adding a field means adding it at
     * the same position on both sides.
     */
    protected GetRouteByRouteIdAndDirectionQuery(Parcel in) {
        this.routeId = in.readString();
        this.direction = in.readString();
        this.uuid = in.readString();
    }

    public static final Creator<GetRouteByRouteIdAndDirectionQuery> CREATOR = new GetRouteByRouteIdAndDirectionQueryCreator();
}
