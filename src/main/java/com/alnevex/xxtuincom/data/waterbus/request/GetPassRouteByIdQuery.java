/*
 * Request with a single station identifier, which Gson sends under the key "stationNameId" and
 * which is stored in the field statio_id. It parcels as one string, so writeToParcel and the
 * parcel constructor only need to agree on that value, and a null id comes back as null after the
 * round trip.
 */
package com.alnevex.xxtuincom.data.waterbus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetPassRouteByIdQuery implements Parcelable {
    /**
     * 站点ID
     */
    @SerializedName("stationNameId")
    public String statio_id;

    public GetPassRouteByIdQuery(){}

    protected GetPassRouteByIdQuery(Parcel in) {
        statio_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.statio_id);
    }

    public static final Creator<GetPassRouteByIdQuery> CREATOR = new Creator<GetPassRouteByIdQuery>() {
        @Override
        public GetPassRouteByIdQuery createFromParcel(Parcel source) {
            return new GetPassRouteByIdQuery(source);
        }

        @Override
        public GetPassRouteByIdQuery[] newArray(int size) {
            return new GetPassRouteByIdQuery[size];
        }
    };
}
