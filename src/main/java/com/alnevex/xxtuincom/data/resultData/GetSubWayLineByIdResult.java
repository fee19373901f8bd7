/*
 * Holds an id, a name, a latitude and longitude pair and a list of SubWayLineNameModel entries,
 * filled by Gson and passed between components as a Parcelable. Both parcel methods move the five
 * fields in the same order. The list goes through SubWayLineNameModel's own parceling.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.model.SubWayLineNameModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubWayLineByIdResult implements Parcelable {
    @SerializedName("sid")
    public int sid;
    @SerializedName("sname")
    public String sname;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("lines")
    public List<SubWayLineNameModel> lines;

    public GetSubWayLineByIdResult() {
    }

    protected GetSubWayLineByIdResult(Parcel in) {
        this.sid = in.readInt();
        this.sname = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        // createTypedArrayList returns null when writeTypedList was given a null list, so a
        // missing lines array is still null after the round trip.
        this.lines = in.createTypedArrayList(SubWayLineNameModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the constructor's reads: int, string, two doubles, then the typed list.
        dest.writeInt(this.sid);
        dest.writeString(this.sname);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeTypedList(this.lines);
    }

    public static final Creator<GetSubWayLineByIdResult> CREATOR = new GetSubWayLineByIdResultCreator();
}
