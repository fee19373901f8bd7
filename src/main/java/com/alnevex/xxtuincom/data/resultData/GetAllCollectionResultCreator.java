/*
 * Parcelable creator for GetAllCollectionResult: createFromParcel calls its protected parcel
 * constructor, which reads routes before stations, and newArray allocates an empty typed array.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class GetAllCollectionResultCreator implements Parcelable.Creator<GetAllCollectionResult> {
	public GetAllCollectionResultCreator() {
	}

	public GetAllCollectionResult createFromParcel(Parcel parcel) {
		return new GetAllCollectionResult(parcel);
	}

	public GetAllCollectionResult[] newArray(int size) {
		return new GetAllCollectionResult[size];
	}
}
