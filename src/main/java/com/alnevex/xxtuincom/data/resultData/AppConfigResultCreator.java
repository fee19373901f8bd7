/*
 * Parcelable creator for AppConfigResult: createFromParcel calls its protected parcel constructor
 * and newArray allocates an empty typed array of that size.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class AppConfigResultCreator implements Parcelable.Creator<AppConfigResult> {
	public AppConfigResultCreator() {
	}

	public AppConfigResult createFromParcel(Parcel parcel) {
		return new AppConfigResult(parcel);
	}

	public AppConfigResult[] newArray(int size) {
		return new AppConfigResult[size];
	}
}
