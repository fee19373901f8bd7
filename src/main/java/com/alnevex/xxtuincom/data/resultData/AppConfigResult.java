/*
 * Holds one key/value configuration entry returned by the server, with Gson names for each field.
 * It is parcelable, so an entry can be passed between components and rebuilt through
 * AppConfigResultCreator.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppConfigResult implements Parcelable {
	/**
	 * ID
	 */
	@SerializedName("id")
	public int id;
	/**
	 * key
	 */
	@SerializedName("key")
	public String key;
	/**
	 * 值
	 */
	@SerializedName("value")
	public String value;
	/**
	 * 预留字段 返回值1此appconfig的value为url 0为一般类型
	 */
	@SerializedName("reserved")
	public String reserved;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes id, key, value and reserved in that order; the parcel constructor must read them back
	 * in the same sequence.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.key);
		dest.writeString(this.value);
		dest.writeString(this.reserved);
	}

	public AppConfigResult() {
	}

	protected AppConfigResult(Parcel in) {
		this.id = in.readInt();
		this.key = in.readString();
		this.value = in.readString();
		this.reserved = in.readString();
	}

	/**
	 * Android looks up this field by the name CREATOR; it delegates to the protected parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<AppConfigResult> CREATOR = new AppConfigResultCreator();
}
