/*
 * Carries one log string, which Gson sends under the key "log" and which is parceled as one
 * string. It can be built empty or with the text passed in.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LogCatQuery implements Parcelable {
    @SerializedName("log")
    public String log;

    public LogCatQuery(String log) {
        this.log = log;
    }

    public LogCatQuery() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.log);
    }

    /**
     * Restores log from the one string written by writeToParcel, so a null log comes back as null.
     */
    protected LogCatQuery(Parcel in) {
        this.log = in.readString();
    }

    public static final Creator<LogCatQuery> CREATOR = new Creator<LogCatQuery>() {
        @Override
        public LogCatQuery createFromParcel(Parcel source) {
            return new LogCatQuery(source);
        }

        @Override
        public LogCatQuery[] newArray(int size) {
            return new LogCatQuery[size];
        }
    };
}
