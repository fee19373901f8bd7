/*
 * Carries uid, type and uuid for a fetch-all-collections request and parcels them in that order.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

public class GetAllCollectionQuery implements Parcelable {

    public String uid;
    public Integer type;
    public String uuid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        // writeValue is used for the boxed type so that a null survives the round trip; writeInt
        // would unbox it and throw a NullPointerException on null.
        dest.writeValue(this.type);
        dest.writeString(this.uuid);
    }

    public GetAllCollectionQuery() {
    }

    protected GetAllCollectionQuery(Parcel in) {
        this.uid = in.readString();
        // readValue returns Object, so the result needs a cast; it yields null when null was
        // written.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uuid = in.readString();
    }

    public static final Creator<GetAllCollectionQuery> CREATOR = new Creator<GetAllCollectionQuery>() {
        @Override
        public GetAllCollectionQuery createFromParcel(Parcel source) {
            return new GetAllCollectionQuery(source);
        }

        @Override
        public GetAllCollectionQuery[] newArray(int size) {
            return new GetAllCollectionQuery[size];
        }
    };
}
