/*
 * Holds one time plan for a route direction: strings from "hot" and "name" and a list of strings
 * under "list". The empty constructor lets the object be created blank and its public fields be
 * filled later. The Parcel constructor reads hot, then name, then the list, matching
 * writeToParcel.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTimePlanByRouteIdAndDirectionResult implements Parcelable {
    @SerializedName("hot")
    public String hot;

    @SerializedName("name")
    public String name;

    @SerializedName("list")
    public List<String> list;

    public GetTimePlanByRouteIdAndDirectionResult() {
    }


    protected GetTimePlanByRouteIdAndDirectionResult(Parcel in) {
        this.hot = in.readString();
        this.name = in.readString();
        // createStringArrayList pairs with writeStringList: a null list round-trips as null, while
        // an empty one comes back as a new empty ArrayList.
        this.list = in.createStringArrayList();
    }

    public static final Parcelable.Creator<GetTimePlanByRouteIdAndDirectionResult> CREATOR = new Parcelable.Creator<GetTimePlanByRouteIdAndDirectionResult>() {
        @Override
        public GetTimePlanByRouteIdAndDirectionResult createFromParcel(Parcel source) {
            return new GetTimePlanByRouteIdAndDirectionResult(source);
        }

        @Override
        public GetTimePlanByRouteIdAndDirectionResult[] newArray(int size) {
            return new GetTimePlanByRouteIdAndDirectionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hot);
        dest.writeString(this.name);
        dest.writeStringList(this.list);
    }
}
