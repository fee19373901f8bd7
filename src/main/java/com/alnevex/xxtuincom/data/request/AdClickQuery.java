/*
 * Carries one adid string for an ad-click request. Gson sends it under the key "adid", and it is
 * parceled as a single string so it can pass between Android components.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdClickQuery implements Parcelable{

    @SerializedName("adid")
    public String adid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.adid);
    }

    public AdClickQuery() {
    }

    /**
     * Restores adid from the one string written by writeToParcel, so a null adid comes back as
     * null.
     */
    protected AdClickQuery(Parcel in) {
        this.adid = in.readString();
    }

    public static final Creator<AdClickQuery> CREATOR = new Creator<AdClickQuery>() {
        @Override
        public AdClickQuery createFromParcel(Parcel source) {
            return new AdClickQuery(source);
        }

        @Override
        public AdClickQuery[] newArray(int size) {
            return new AdClickQuery[size];
        }
    };
}
