/*
 * Holds two ShipModel lists that Gson fills from the "bl" and "bbl" keys, and passes them through
 * a Parcel. The constructor reads the lists back in the order writeToParcel writes them,
 * stationlist first.
 */
package com.alnevex.xxtuincom.data.waterbus.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.waterbus.model.ShipModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByRouteAndDirectionResult implements Parcelable{

    @SerializedName("bl")
    public List<ShipModel> stationlist;

    @SerializedName("bbl")
    public List<ShipModel> passlist;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList also accepts a null list, and createTypedArrayList then returns null. So
        // a list missing from the JSON stays null after a round trip instead of becoming empty.
        dest.writeTypedList(this.stationlist);
        dest.writeTypedList(this.passlist);
    }

    public GetByRouteAndDirectionResult() {
    }

    protected GetByRouteAndDirectionResult(Parcel in) {
        this.stationlist = in.createTypedArrayList(ShipModel.CREATOR);
        this.passlist = in.createTypedArrayList(ShipModel.CREATOR);
    }

    public static final Creator<GetByRouteAndDirectionResult> CREATOR = new Creator<GetByRouteAndDirectionResult>() {
        @Override
        public GetByRouteAndDirectionResult createFromParcel(Parcel source) {
            return new GetByRouteAndDirectionResult(source);
        }

        @Override
        public GetByRouteAndDirectionResult[] newArray(int size) {
            return new GetByRouteAndDirectionResult[size];
        }
    };
}
