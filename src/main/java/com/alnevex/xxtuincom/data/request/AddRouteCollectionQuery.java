/*
 * Bundles the fields of a route-collection request. Gson names them by their annotations, and they
 * are parceled one field at a time. The parcel layout is the fixed sequence in writeToParcel. The
 * Parcel constructor must read the same types in the same sequence, because a Parcel stores no
 * field names.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddRouteCollectionQuery implements Parcelable {

    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("routeStationName")
    public String routestationname;
    @SerializedName("dname")
    public String dName;
    /**
     * The JSON keys cross over: this String uuuid goes out as "uuid", while the int uuid below
     * goes out as "uid".
     */
    @SerializedName("uuid")
    public String uuuid;
    @SerializedName("uid")
    public int uuid;
    @SerializedName("routeStationId")
    public String routeStationId;
    @SerializedName("routeId")
    public String routeId;
    @SerializedName("direction")
    public int direction;
    @SerializedName("type")
    public int type;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uuid);
        dest.writeString(this.routeId);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.direction);
        dest.writeString(this.routeStationId);
        dest.writeString(this.routestationname);
        dest.writeString(this.dName);
        dest.writeString(this.uuuid);
    }

    public AddRouteCollectionQuery() {
    }

    /**
     * Reads ints and strings in exactly the order they were written. For example, moving the
     * readInt for type after the read of title would read title's slot as an int and shift every
     * later field.
     */
    protected AddRouteCollectionQuery(Parcel in) {
        this.uuid = in.readInt();
        this.routeId = in.readString();
        this.type = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.direction = in.readInt();
        this.routeStationId = in.readString();
        this.routestationname = in.readString();
        this.dName = in.readString();
        this.uuuid = in.readString();
    }

    public static final Creator<AddRouteCollectionQuery> CREATOR = new Creator<AddRouteCollectionQuery>() {
        @Override
        public AddRouteCollectionQuery createFromParcel(Parcel source) {
            return new AddRouteCollectionQuery(source);
        }

        @Override
        public AddRouteCollectionQuery[] newArray(int size) {
            return new AddRouteCollectionQuery[size];
        }
    };
}
