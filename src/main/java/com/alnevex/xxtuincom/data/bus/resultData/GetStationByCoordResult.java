/*
 * Holds one station found near a coordinate. Gson decodes it from keys equal to the field names,
 * and it passes between Android components as a Parcelable, with two ints and three strings
 * written and read in one fixed order.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import android.os.Parcel;
import android.os.Parcelable;

public class GetStationByCoordResult implements Parcelable {

    // field names double as the JSON keys
    public int i;
    public String n;
    public String la;//纬度
    public String lo;//经度
    public int c;

    /**
     * The order here must match writeToParcel: an int, three strings, then an int. A mismatch
     * misaligns every later read rather than failing at once.
     */
    protected GetStationByCoordResult(Parcel in) {
        i = in.readInt();
        n = in.readString();
        la = in.readString();
        lo = in.readString();
        c = in.readInt();
    }

    public static final Creator<GetStationByCoordResult> CREATOR = new Creator<GetStationByCoordResult>() {
        @Override
        public GetStationByCoordResult createFromParcel(Parcel in) {
            return new GetStationByCoordResult(in);
        }

        @Override
        public GetStationByCoordResult[] newArray(int size) {
            return new GetStationByCoordResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.i);
        dest.writeString(this.n);
        dest.writeString(this.la);
        dest.writeString(this.lo);
        dest.writeInt(this.c);
    }
}
