/*
 * Carries a sub-route id and a bus id for a request, serialized by Gson under the keys subId and
 * busId and parcelable in the order subRouteId, busId.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetBusDispatchBySubRouteIdQuery implements Parcelable {
    /**
     * The JSON key is subId, not the field name, so renaming the field leaves the wire format
     * unchanged.
     */
    @SerializedName("subId")
    public String subRouteId;
    @SerializedName("busId")
    public String busId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subRouteId);
        dest.writeString(this.busId);
    }

    public GetBusDispatchBySubRouteIdQuery(String subRouteId, String busId) {
        this.subRouteId = subRouteId;
        this.busId = busId;
    }

    public GetBusDispatchBySubRouteIdQuery() {
    }

    /**
     * Reads subRouteId before busId, matching writeToParcel; swapping either side would exchange
     * the two ids.
     */
    protected GetBusDispatchBySubRouteIdQuery(Parcel in) {
        this.subRouteId = in.readString();
        this.busId = in.readString();
    }

    public static final Creator<GetBusDispatchBySubRouteIdQuery> CREATOR = new GetBusDispatchBySubRouteIdQueryCreator();
}
