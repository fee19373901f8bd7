/*
 * Holds the response for a bus dispatch lookup. Gson fills status from key "s" and dispath from
 * key "d". The Parcelable methods copy the object between Android components, and writeToParcel
 * and the Parcel constructor must keep the same order: status, then dispath.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.bus.model.GetBusDispatch;
import com.google.gson.annotations.SerializedName;

public class GetBusDispatchBySubRouteIdResult implements Parcelable {
    @SerializedName("s")
    public String status;
    @SerializedName("d")
    public GetBusDispatch dispath;

    protected GetBusDispatchBySubRouteIdResult(Parcel in) {
        status = in.readString();
        // The nested object is read with GetBusDispatch's own class loader, so that type must
        // itself be Parcelable. A dispath written as null comes back as null.
        dispath = in.readParcelable(GetBusDispatch.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeParcelable(this.dispath, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetBusDispatchBySubRouteIdResult> CREATOR = new Creator<GetBusDispatchBySubRouteIdResult>() {
        @Override
        public GetBusDispatchBySubRouteIdResult createFromParcel(Parcel in) {
            return new GetBusDispatchBySubRouteIdResult(in);
        }

        @Override
        public GetBusDispatchBySubRouteIdResult[] newArray(int size) {
            return new GetBusDispatchBySubRouteIdResult[size];
        }
    };

}
