/*
 * Request parameters for a query by route id, which Gson serializes as "routeId" and "direction"
 * even though the class name mentions only the route. The no-argument constructor leaves both
 * fields null for callers to set, and the parcel constructor restores them in the order
 * writeToParcel wrote them.
 */
package com.alnevex.xxtuincom.data.waterbus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetByRouteIdQuery implements Parcelable {
    /**
     * 线路id
     */
    @SerializedName("routeId")
    public String route_id;

    /**
     * 正反方向
     */
    @SerializedName("direction")
    public String direction;

    public GetByRouteIdQuery(){}


    protected GetByRouteIdQuery(Parcel in) {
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

    public static final Creator<GetByRouteIdQuery> CREATOR = new Creator<GetByRouteIdQuery>() {
        @Override
        public GetByRouteIdQuery createFromParcel(Parcel source) {
            return new GetByRouteIdQuery(source);
        }

        @Override
        public GetByRouteIdQuery[] newArray(int size) {
            return new GetByRouteIdQuery[size];
        }
    };
}
