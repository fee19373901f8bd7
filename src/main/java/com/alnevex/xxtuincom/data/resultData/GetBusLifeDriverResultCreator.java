/*
 * Parcelable creator for GetBusLifeDriverResult: createFromParcel calls its protected parcel
 * constructor and newArray allocates an empty typed array of the requested size.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class GetBusLifeDriverResultCreator implements Parcelable.Creator<GetBusLifeDriverResult> {
    public GetBusLifeDriverResultCreator() {
    }

    public GetBusLifeDriverResult createFromParcel(Parcel parcel) {
        return new GetBusLifeDriverResult(parcel);
    }

    public GetBusLifeDriverResult[] newArray(int size) {
        return new GetBusLifeDriverResult[size];
    }
}
