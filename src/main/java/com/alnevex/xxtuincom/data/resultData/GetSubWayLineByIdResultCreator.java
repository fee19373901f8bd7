/*
 * Lets Android rebuild GetSubWayLineByIdResult from a Parcel through its protected constructor,
 * and allocates arrays of it.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class GetSubWayLineByIdResultCreator implements Parcelable.Creator<GetSubWayLineByIdResult> {
    @Override
    public final GetSubWayLineByIdResult createFromParcel(Parcel in) {
        return new GetSubWayLineByIdResult(in);
    }

    @Override
    public final GetSubWayLineByIdResult[] newArray(int size) {
        // Every slot of the new array is null.
        return new GetSubWayLineByIdResult[size];
    }
}
