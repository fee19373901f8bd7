/*
 * Holds an int lid and four strings, with no JSON key annotations. It copies them through a
 * Parcel, and the Parcel constructor reads lid, lname, sname, ename, gdid in the same order
 * writeToParcel writes them.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubWayLineNameModel implements Parcelable {

    public int lid;
    public String lname;
    public String sname;
    public String ename;
    public String gdid;

    public SubWayLineNameModel() {
    }

    /**
     * Each read must follow writeToParcel's sequence: one int, then four strings.
     */
    protected SubWayLineNameModel(Parcel in) {
        lid = in.readInt();
        lname = in.readString();
        sname = in.readString();
        ename = in.readString();
        gdid = in.readString();
    }

    public static final Creator<SubWayLineNameModel> CREATOR = new Creator<SubWayLineNameModel>() {
        @Override
        public SubWayLineNameModel createFromParcel(Parcel in) {
            return new SubWayLineNameModel(in);
        }

        @Override
        public SubWayLineNameModel[] newArray(int size) {
            return new SubWayLineNameModel[size];
        }
    };

    /**
     * Keep this order in step with the Parcel constructor above. Swapping sname and ename here
     * alone would exchange them after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lid);
        dest.writeString(lname);
        dest.writeString(sname);
        dest.writeString(ename);
        dest.writeString(gdid);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
