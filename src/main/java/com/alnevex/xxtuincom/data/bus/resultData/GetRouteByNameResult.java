/*
 * Carries one route-name search hit as four strings, filled by Gson and copied between Android
 * components through a Parcel.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import android.os.Parcel;
import android.os.Parcelable;

public class GetRouteByNameResult implements Parcelable {

    // field names double as the JSON keys
    public String i;
    public String n;
    public String end;
    public String start;
    /**
     * Reads must follow writeToParcel's order exactly: i, n, end, start. All four are strings, so
     * swapping two reads would not fail but would silently swap values, for example end and start
     * trading places.
     */
    protected GetRouteByNameResult(Parcel in) {
        i=in.readString();
        n=in.readString();
        end=in.readString();
        start=in.readString();
    }

    public static final Creator<GetRouteByNameResult> CREATOR = new Creator<GetRouteByNameResult>() {
        @Override
        public GetRouteByNameResult createFromParcel(Parcel in) {
            return new GetRouteByNameResult(in);
        }

        @Override
        public GetRouteByNameResult[] newArray(int size) {
            return new GetRouteByNameResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.i);
        dest.writeString(this.n);
        dest.writeString(this.end);
        dest.writeString(this.start);
    }
}
