/*
 * Holds one record parsed from JSON by Gson through the @SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move all
 * thirteen fields in one fixed order. GetRouteCollectionResultCreator calls that constructor when
 * the framework rebuilds the object.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetRouteCollectionResult implements Parcelable{

    @SerializedName("id")
    public int id;
    @SerializedName("typeid")
    public int type_id;
    @SerializedName("title")
    public String title;
    @SerializedName("userid")
    public String user_id;
    @SerializedName("content")
    public String content;
    /**
     * inputtime is held as a long, so values beyond int range survive; it must stay paired with
     * writeLong and readLong in the parcel methods.
     */
    @SerializedName("inputtime")
    public long input_time;
    @SerializedName("direction")
    public int direction;
    @SerializedName("dname")
    public String dName;
    /**
     * The JSON key here is "reserved", and Gson fills route_id only from that key.
     */
    @SerializedName("reserved")
    public String route_id;
    @SerializedName("routeStationId")
    public String routeStationId;
    @SerializedName("routeStationName")
    public String routeStationName;
    @SerializedName("time")
    public int time;
    @SerializedName("count")
    public int count;

    /**
     * Gson can build instances through this no-argument constructor; fields missing from the JSON
     * keep 0 or null.
     */
    public GetRouteCollectionResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel stores values by position only, so this write order must match the
        // constructor's read order field by field. For example, swapping id and type_id on one
        // side alone would put each value in the other's field and shift nothing else, while
        // dropping a string would misread every later field.
        dest.writeInt(this.id);
        dest.writeInt(this.type_id);
        dest.writeString(this.title);
        dest.writeString(this.user_id);
        dest.writeString(this.content);
        dest.writeLong(this.input_time);
        dest.writeInt(this.direction);
        dest.writeString(this.dName);
        dest.writeString(this.route_id);
        dest.writeString(this.routeStationId);
        dest.writeString(this.routeStationName);
        dest.writeInt(this.time);
        dest.writeInt(this.count);
    }

    /**
     * Reads in exactly the sequence writeToParcel wrote; readString returns null for a string that
     * was written as null.
     */
    protected GetRouteCollectionResult(Parcel in) {
        this.id = in.readInt();
        this.type_id = in.readInt();
        this.title = in.readString();
        this.user_id = in.readString();
        this.content = in.readString();
        this.input_time = in.readLong();
        this.direction = in.readInt();
        this.dName = in.readString();
        this.route_id = in.readString();
        this.routeStationId = in.readString();
        this.routeStationName = in.readString();
        this.time = in.readInt();
        this.count = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; it hands the work
     * to the package-private creator.
     */
    public static final Creator<GetRouteCollectionResult> CREATOR = new GetRouteCollectionResultCreator();
}
