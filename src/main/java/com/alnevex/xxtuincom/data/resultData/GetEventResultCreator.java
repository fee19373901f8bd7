/*
 * Parcelable creator for GetEventResult: createFromParcel calls its protected parcel constructor
 * and newArray allocates an empty typed array.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class GetEventResultCreator implements Parcelable.Creator<GetEventResult> {
	public GetEventResultCreator() {
	}

	public GetEventResult createFromParcel(Parcel parcel) {
		return new GetEventResult(parcel);
	}

	public GetEventResult[] newArray(int size) {
		return new GetEventResult[size];
	}
}
