/*
 * Parcelable creator for BlueToothResult: createFromParcel calls its protected parcel constructor
 * and newArray allocates an empty typed array.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class BlueToothResultCreator implements Parcelable.Creator<BlueToothResult> {
	public BlueToothResultCreator() {
	}

	public BlueToothResult createFromParcel(Parcel parcel) {
		return new BlueToothResult(parcel);
	}

	public BlueToothResult[] newArray(int size) {
		return new BlueToothResult[size];
	}
}
