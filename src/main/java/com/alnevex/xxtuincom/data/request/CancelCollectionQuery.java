/*
 * Carries uid, id and uuid for a cancel-collection request. Gson sends the first two under their
 * annotated keys and uuid under its field name. The parcel order is uid, id, uuid, and the Parcel
 * constructor reads them in that same order.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CancelCollectionQuery implements Parcelable {

    /**
     * Primitive ints default to 0 on a no-arg instance, so an unset uid is sent as 0 instead of
     * being left out.
     */
    @SerializedName("uid")
    public int uid;
    @SerializedName("id")
    public int id;
    public String uuid;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
    }

    public CancelCollectionQuery() {
    }

    protected CancelCollectionQuery(Parcel in) {
        this.uid = in.readInt();
        this.id = in.readInt();
        this.uuid = in.readString();
    }

    public static final Creator<CancelCollectionQuery> CREATOR = new Creator<CancelCollectionQuery>() {
        @Override
        public CancelCollectionQuery createFromParcel(Parcel source) {
            return new CancelCollectionQuery(source);
        }

        @Override
        public CancelCollectionQuery[] newArray(int size) {
            return new CancelCollectionQuery[size];
        }
    };
}
