/*
 * Holds the six fields of a login reply, mapped by field name because no @SerializedName keys are
 * set, and copies all of them across a Parcel in one order.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginResult implements Parcelable {

    public int id;
    public String uname;
    public String pwd;
    public String pic;
    public String tel;
    public String city;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is one int, then five strings; the Parcel constructor reads the same sequence,
        // and any change here must be made there too.
        dest.writeInt(this.id);
        dest.writeString(this.uname);
        dest.writeString(this.pwd);
        dest.writeString(this.pic);
        dest.writeString(this.tel);
        dest.writeString(this.city);
    }

    public LoginResult() {
    }

    protected LoginResult(Parcel in) {
        this.id = in.readInt();
        this.uname = in.readString();
        this.pwd = in.readString();
        this.pic = in.readString();
        this.tel = in.readString();
        this.city = in.readString();
    }

    public static final Parcelable.Creator<LoginResult> CREATOR = new LoginResultCreator();
}
