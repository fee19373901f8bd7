/*
 * Parameters for a route map request, which Gson serializes under "routeId" and "direction".
 * writeToParcel emits the route id and then the direction, and the protected constructor reads
 * them back in that order when CREATOR unparcels an instance.
 */
package com.alnevex.xxtuincom.data.waterbus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetMapByRouteIdQuery implements Parcelable {
    /**
     * 路线id
     */
    @SerializedName("routeId")
    public String route_id;

    /**
     * 正反方向
     */
    @SerializedName("direction")
    public String direction;

    public GetMapByRouteIdQuery() {
    }


    protected GetMapByRouteIdQuery(Parcel in) {
        route_id = in.readString();
        direction = in.readString();
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.route_id);
        dest.writeString(this.direction);
    }

    public static final Creator<GetMapByRouteIdQuery> CREATOR = new Creator<GetMapByRouteIdQuery>() {
        @Override
        public GetMapByRouteIdQuery createFromParcel(Parcel source) {
            return new GetMapByRouteIdQuery(source);
        }

        @Override
        public GetMapByRouteIdQuery[] newArray(int size) {
            return new GetMapByRouteIdQuery[size];
        }
    };
}
