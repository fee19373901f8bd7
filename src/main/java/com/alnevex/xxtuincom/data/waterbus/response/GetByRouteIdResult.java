/*
 * Keeps a route's name, two time strings, a direction and a StationModel list as Gson reads them
 * from JSON, and copies them through a Parcel. The field order in writeToParcel and in the Parcel
 * constructor must match: four strings, then the list.
 */
package com.alnevex.xxtuincom.data.waterbus.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.waterbus.model.StationModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByRouteIdResult implements Parcelable{

    @SerializedName("rn")
    public String route_name;
    /**
     * The times stay raw strings, and nothing here parses or checks their format.
     */
    @SerializedName("ft")
    public String start_time;
    @SerializedName("lt")
    public String end_time;
    @SerializedName("d")
    public String direction;

    @SerializedName("l")
    public List<StationModel> list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.route_name);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.direction);
        // The list is written last, so a new string field must be written and read on the same
        // side of the list in both methods.
        dest.writeTypedList(this.list);
    }

    public GetByRouteIdResult() {
    }

    protected GetByRouteIdResult(Parcel in) {
        this.route_name = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.direction = in.readString();
        this.list = in.createTypedArrayList(StationModel.CREATOR);
    }

    public static final Creator<GetByRouteIdResult> CREATOR = new Creator<GetByRouteIdResult>() {
        @Override
        public GetByRouteIdResult createFromParcel(Parcel source) {
            return new GetByRouteIdResult(source);
        }

        @Override
        public GetByRouteIdResult[] newArray(int size) {
            return new GetByRouteIdResult[size];
        }
    };
}
