/*
 * Parcelable creator for CacheModelResult: createFromParcel calls its protected parcel constructor
 * and newArray allocates an empty typed array of the given size.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class CacheModelResultCreator implements Parcelable.Creator<CacheModelResult> {
    public CacheModelResultCreator() {
    }

    public CacheModelResult createFromParcel(Parcel parcel) {
        return new CacheModelResult(parcel);
    }

    public CacheModelResult[] newArray(int size) {
        return new CacheModelResult[size];
    }
}
