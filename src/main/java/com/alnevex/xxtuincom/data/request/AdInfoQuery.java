/*
 * Holds one positoinid string for an ad-info request. Gson sends it under the key "positoinid",
 * and it is parceled as a single string.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdInfoQuery implements Parcelable {

    /**
     * The annotation, not the field name, fixes the JSON key, so the field can be renamed without
     * changing what the request sends.
     */
    @SerializedName("positoinid")
    public String positoinid;

    public AdInfoQuery(String positoinid) {
        this.positoinid = positoinid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.positoinid);
    }

    public AdInfoQuery() {}

    /**
     * Mirrors writeToParcel with one readString.
     */
    protected AdInfoQuery(Parcel in) {
        this.positoinid = in.readString();
    }

    public static final Creator<AdInfoQuery> CREATOR = new Creator<AdInfoQuery>() {
        @Override
        public AdInfoQuery createFromParcel(Parcel source) {return new AdInfoQuery(source);}

        @Override
        public AdInfoQuery[] newArray(int size) {return new AdInfoQuery[size];}
    };
}
