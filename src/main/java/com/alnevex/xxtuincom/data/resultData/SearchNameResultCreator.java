/*
 * Lets Android rebuild SearchNameResult from a Parcel via its protected constructor, and allocates
 * arrays of it.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchNameResultCreator implements Parcelable.Creator<SearchNameResult> {
    @Override
    public final SearchNameResult createFromParcel(Parcel in) {
        return new SearchNameResult(in);
    }

    @Override
    public final SearchNameResult[] newArray(int size) {
        return new SearchNameResult[size];
    }
}
