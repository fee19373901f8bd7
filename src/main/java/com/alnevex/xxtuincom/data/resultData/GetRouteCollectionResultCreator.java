/*
 * Lets Android rebuild GetRouteCollectionResult from a Parcel through its protected constructor,
 * and allocates arrays of it.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class GetRouteCollectionResultCreator implements Parcelable.Creator<GetRouteCollectionResult> {
    @Override
    public final GetRouteCollectionResult createFromParcel(Parcel in) {
        return new GetRouteCollectionResult(in);
    }

    /**
     * The returned array has the requested size, with every slot null.
     */
    @Override
    public final GetRouteCollectionResult[] newArray(int size) {
        return new GetRouteCollectionResult[size];
    }
}
