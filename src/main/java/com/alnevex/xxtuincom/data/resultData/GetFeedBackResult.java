/*
 * Holds one feedback option (an id and a name) that Gson parses from JSON using the SerializedName
 * keys. It can also pass between Android components as a Parcelable, which writes and reads the
 * two strings in the same order.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One feedback option offered by the server.
 */
public class GetFeedBackResult implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

    /**
     * The no-argument constructor leaves both fields null until Gson or the caller fills them.
     */
    public GetFeedBackResult() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor, or id and name
        // arrive swapped.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected GetFeedBackResult(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<GetFeedBackResult> CREATOR = new Creator<GetFeedBackResult>() {
        @Override
        public GetFeedBackResult createFromParcel(Parcel source) {
            return new GetFeedBackResult(source);
        }

        @Override
        public GetFeedBackResult[] newArray(int size) {
            return new GetFeedBackResult[size];
        }
    };
}
