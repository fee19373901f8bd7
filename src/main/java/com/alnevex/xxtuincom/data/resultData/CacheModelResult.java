/*
 * Pairs a module id with that module's last update time, both longs, as read from JSON and carried
 * in parcels.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CacheModelResult implements Parcelable {
	/**
	 * 模块id
	 */
	@SerializedName("moduleId")
	public long moduleId;
	/**
	 * 最后更新时间
	 */
	@SerializedName("lastUpdateTime")
	public long lastUpdateTime;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes moduleId and then lastUpdateTime; the parcel constructor reads them in that same
	 * order, since a Parcel keeps no field names.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.moduleId);
		dest.writeLong(this.lastUpdateTime);
	}

	public CacheModelResult() {}

	protected CacheModelResult(Parcel in) {
		this.moduleId = in.readLong();
		this.lastUpdateTime = in.readLong();
	}

	public static final Parcelable.Creator<CacheModelResult> CREATOR = new CacheModelResultCreator();
}
