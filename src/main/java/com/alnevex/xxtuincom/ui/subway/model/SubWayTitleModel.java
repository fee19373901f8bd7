/*
 * Parcelable holder for one line's title, id string and number. writeToParcel writes title, gid
 * and id in that order, and the Parcel constructor reads them back the same way. CREATOR builds
 * instances through SubWayTitleModelCreator.
 */
package com.alnevex.xxtuincom.ui.subway.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubWayTitleModel implements Parcelable {
    public String title;//线路名称
    public String gid;//公交线路id
    public int id;//线路编号

    /**
     * Order is title, gid, id and must match writeToParcel.
     */
    protected SubWayTitleModel(Parcel in) {
        this.title = in.readString();
        this.gid = in.readString();
        this.id = in.readInt();
    }

    public SubWayTitleModel() {
    }

    public static final Creator<SubWayTitleModel> CREATOR = new SubWayTitleModelCreator();

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.gid);
        dest.writeInt(this.id);
    }
}
