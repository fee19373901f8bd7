/*
 * Request body for a lookup by route and direction, which Gson serializes with route_id under
 * "routeId" and direction under "direction". Because it is Parcelable, a filled query can be
 * passed along, with its two strings written and read in the same order, route id first.
 */
package com.alnevex.xxtuincom.data.waterbus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetByRouteAndDirectionQuery implements Parcelable {
    /**
     * 路线id
     */
    @SerializedName("routeId")
    public String route_id;

    /**
     * 线路上下行
     */
    @SerializedName("direction")
    public String direction;

    public GetByRouteAndDirectionQuery(){
    }

    protected GetByRouteAndDirectionQuery(Parcel in) {
        route_id = in.readString();
        direction = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.route_id);
        dest.writeString(this.direction);
    }

    /**
     * Android finds this static field by its name to rebuild instances, and newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<GetByRouteAndDirectionQuery> CREATOR = new Creator<GetByRouteAndDirectionQuery>() {
        @Override
        public GetByRouteAndDirectionQuery createFromParcel(Parcel source) {
            return new GetByRouteAndDirectionQuery(source);
        }

        @Override
        public GetByRouteAndDirectionQuery[] newArray(int size) {
            return new GetByRouteAndDirectionQuery[size];
        }
    };
}
