/*
 * Carries one int lid for a subway-line lookup. Gson sends it under the key "lid", and it is
 * parceled as one int. A getter and setter are also provided beside the public field.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetSubWayByIdQuery implements Parcelable {

    @SerializedName("lid")
    public int lid;

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lid);
    }

    public GetSubWayByIdQuery() {
    }

    /**
     * Reads the single int written by writeToParcel; an unset lid comes back as 0.
     */
    protected GetSubWayByIdQuery(Parcel in) {
        this.lid = in.readInt();
    }

    public static final Creator<GetSubWayByIdQuery> CREATOR = new Creator<GetSubWayByIdQuery>() {
        @Override
        public GetSubWayByIdQuery createFromParcel(Parcel source) {
            return new GetSubWayByIdQuery(source);
        }

        @Override
        public GetSubWayByIdQuery[] newArray(int size) {
            return new GetSubWayByIdQuery[size];
        }
    };
}
