/*
 * Rebuilds a TimeTableModel from a Parcel through its Parcel constructor, and allocates typed
 * arrays of the requested size for Parcelable unmarshalling.
 */
package com.alnevex.xxtuincom.ui.realbus.model;

import android.os.Parcel;
import android.os.Parcelable;

//生成器
final class TimeTableModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        TimeTableModel result = new TimeTableModel(source);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimeTableModel[size];
    }


}
