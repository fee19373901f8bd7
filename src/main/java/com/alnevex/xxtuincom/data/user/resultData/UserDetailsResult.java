/*
 * Holds a user's profile fields, maps JSON keys to them through Gson's @SerializedName, and makes
 * them Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and
 * UserDetailsResultCreator rebuilds instances through CREATOR. clone gives a field-by-field copy,
 * so either object can be changed without touching the other.
 */
package com.alnevex.xxtuincom.data.user.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserDetailsResult implements Parcelable {

    /**
     * Each JSON key equals its field name, so these annotations keep the mapping fixed even if a
     * field is renamed.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("uname")
    public String uname;
    @SerializedName("rname")
    public String rname;
    @SerializedName("pic")
    public String pic;
    @SerializedName("city")
    public String city;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("sex")
    public String  sex;
    @SerializedName("age")
    public int    age;
    @SerializedName("email")
    public String  email;
    @SerializedName("career")
    public int       career;
    @SerializedName("contentType")
    public String  contentType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints (id, age and career) sit among eight strings, and the constructor must
        // read them at the same positions.
        dest.writeInt(this.id);
        dest.writeString(this.uname);
        dest.writeString(this.rname);
        dest.writeString(this.pic);
        dest.writeString(this.city);
        dest.writeString(this.birthday);
        dest.writeString(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.email);
        dest.writeInt(this.career);
        dest.writeString(this.contentType);
    }

    public UserDetailsResult() {
    }

    protected UserDetailsResult(Parcel in) {
        this.id = in.readInt();
        this.uname = in.readString();
        this.rname = in.readString();
        this.pic = in.readString();
        this.city = in.readString();
        this.birthday = in.readString();
        this.sex = in.readString();
        this.age = in.readInt();
        this.email = in.readString();
        this.career = in.readInt();
        this.contentType = in.readString();
    }

    public static final Parcelable.Creator<UserDetailsResult> CREATOR = new UserDetailsResultCreator();

    /**
     * Builds the copy with new and plain assignments instead of super.clone, so neither Cloneable
     * nor CloneNotSupportedException is involved. Copying String references is enough because
     * Strings are immutable.
     */
    @Override
    public UserDetailsResult clone(){
        UserDetailsResult result = new UserDetailsResult();
        result.id = this.id;
        result.uname = this.uname;
        result.rname = this.rname;
        result.pic = this.pic;
        result.city = this.city;
        result.birthday = this.birthday;
        result.sex = this.sex;
        result.age = this.age;
        result.email = this.email;
        result.career = this.career;
        result.contentType = this.contentType;
        return result;
    }
}
