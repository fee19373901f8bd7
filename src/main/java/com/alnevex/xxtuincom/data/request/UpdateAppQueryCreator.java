/*
 * Parcelable creator for UpdateAppQuery: createFromParcel calls its protected parcel constructor
 * and newArray allocates an empty typed array.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateAppQueryCreator implements Parcelable.Creator<UpdateAppQuery> {
	public UpdateAppQueryCreator() {
	}

	public UpdateAppQuery createFromParcel(Parcel parcel) {
		return new UpdateAppQuery(parcel);
	}

	public UpdateAppQuery[] newArray(int size) {
		return new UpdateAppQuery[size];
	}
}
