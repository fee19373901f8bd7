/*
 * Describes the installed app version for an update query, and is parcelable so it can be passed
 * between components.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateAppQuery implements Parcelable {
	public String versionname;
	public int versioncode;
	public int versiontype;
	/**
	 * Stays 0 unless a caller sets it.
	 */
	public int devtype = 0;
	public UpdateAppQuery() {
	}

	/**
	 * Reads versionname, versioncode, versiontype and devtype in the order writeToParcel writes
	 * them, so both methods must change together.
	 */
	protected UpdateAppQuery(Parcel in) {
		versionname = in.readString();
		versioncode = in.readInt();
		versiontype = in.readInt();
		devtype = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(versionname);
		dest.writeInt(versioncode);
		dest.writeInt(versiontype);
		dest.writeInt(devtype);
	}

	public static final Parcelable.Creator<UpdateAppQuery> CREATOR = new UpdateAppQueryCreator();
}
