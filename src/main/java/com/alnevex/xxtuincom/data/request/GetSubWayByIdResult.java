/*
 * Holds a subway line's fields and its list of SubWayLineItemModel stations, filled by Gson from
 * keys such as "lid" and "stations". It parcels the scalar fields first and the station list last.
 * The Parcel constructor rebuilds them in that order, using SubWayLineItemModel.CREATOR for the
 * stations.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.model.SubWayLineItemModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubWayByIdResult implements Parcelable {

    /**
     * The JSON key "lid" fills the field named id.
     */
    @SerializedName("lid")
    public int id;
    @SerializedName("gid")
    public String gid;
    @SerializedName("lname")
    public String lname;
    @SerializedName("sname")
    public String sname;
    @SerializedName("ename")
    public String ename;
    @SerializedName("stations")
    public List<SubWayLineItemModel> stationitem;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.gid);
        dest.writeString(this.lname);
        dest.writeString(this.sname);
        dest.writeString(this.ename);
        // writeTypedList writes each element in its own parcel form. A null list is written as a
        // marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.stationitem);
    }

    public GetSubWayByIdResult() {
    }

    protected GetSubWayByIdResult(Parcel in) {
        this.id = in.readInt();
        this.gid = in.readString();
        this.lname = in.readString();
        this.sname = in.readString();
        this.ename = in.readString();
        this.stationitem = in.createTypedArrayList(SubWayLineItemModel.CREATOR);
    }

    public static final Creator<GetSubWayByIdResult> CREATOR = new Creator<GetSubWayByIdResult>() {
        @Override
        public GetSubWayByIdResult createFromParcel(Parcel source) {
            return new GetSubWayByIdResult(source);
        }

        @Override
        public GetSubWayByIdResult[] newArray(int size) {
            return new GetSubWayByIdResult[size];
        }
    };
}
