/*
 * Holds the fields of a version check reply, each mapped from a JSON key, and moves all eight
 * across a Parcel as five strings and three ints in one fixed order. VersionCheckResultCreator
 * rebuilds the object through the protected constructor.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新验证
 */
public class VersionCheckResult implements Parcelable {

    @SerializedName("versionname")
    public String versionname;
    @SerializedName("versiontype")
    public String versiontype;
    @SerializedName("versioncode")
    public int versioncode;
    @SerializedName("softurl")
    public String softurl;
    @SerializedName("intime")
    public String intime;
    @SerializedName("updateinfo")
    public String updateinfo;
    /**
     * The JSON key "isMastUpdate" fills IsMastUpdate and "bgdown" fills need_bg_down; both are
     * ints and stay 0 when their key is absent.
     */
    @SerializedName("isMastUpdate")
    public int IsMastUpdate;
    @SerializedName("bgdown")
    public int need_bg_down;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is string, string, int, string, string, string, int, int, and the
        // constructor must read in exactly this sequence.
        dest.writeString(this.versionname);
        dest.writeString(this.versiontype);
        dest.writeInt(this.versioncode);
        dest.writeString(this.softurl);
        dest.writeString(this.intime);
        dest.writeString(this.updateinfo);
        dest.writeInt(this.IsMastUpdate);
        dest.writeInt(this.need_bg_down);
    }

    public VersionCheckResult() {
    }

    protected VersionCheckResult(Parcel in) {
        this.versionname = in.readString();
        this.versiontype = in.readString();
        this.versioncode = in.readInt();
        this.softurl = in.readString();
        this.intime = in.readString();
        this.updateinfo = in.readString();
        this.IsMastUpdate = in.readInt();
        this.need_bg_down = in.readInt();
    }

    public static final Parcelable.Creator<VersionCheckResult> CREATOR = new VersionCheckResultCreator();
}
