/*
 * Android uses this creator to rebuild RequestParametes objects through their protected parcel
 * constructor and to allocate typed arrays of them.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

final class RequestParametesCreator implements Parcelable.Creator<RequestParametes> {
	public RequestParametesCreator() {
	}

	public RequestParametes createFromParcel(Parcel parcel) {
		return new RequestParametes(parcel);
	}

	public RequestParametes[] newArray(int size) {
		return new RequestParametes[size];
	}
}
