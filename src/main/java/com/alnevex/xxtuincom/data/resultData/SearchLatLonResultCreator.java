/*
 * Lets Android rebuild SearchLatLonResult from a Parcel via its protected constructor, and
 * allocates arrays of it.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchLatLonResultCreator implements Parcelable.Creator<SearchLatLonResult> {
    @Override
    public final SearchLatLonResult createFromParcel(Parcel in) {
        return new SearchLatLonResult(in);
    }

    @Override
    public final SearchLatLonResult[] newArray(int size) {
        return new SearchLatLonResult[size];
    }
}
