/*
 * Carries a tel string and an int type for a verification-code request, parceled as one string
 * followed by one int.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCodeQuery implements Parcelable {

    public String tel;
    /**
     * This is a primitive, so a no-arg instance holds type 0 unless it is set.
     */
    public int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tel);
        dest.writeInt(this.type);
    }

    public GetCodeQuery() {
    }

    /**
     * Reads in write order: readString for tel, then readInt for type.
     */
    protected GetCodeQuery(Parcel in) {
        this.tel = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<GetCodeQuery> CREATOR = new Creator<GetCodeQuery>() {
        @Override
        public GetCodeQuery createFromParcel(Parcel source) {
            return new GetCodeQuery(source);
        }

        @Override
        public GetCodeQuery[] newArray(int size) {
            return new GetCodeQuery[size];
        }
    };
}
