/*
 * Carries tel, pwd, cpwd and code for a registration request as plain public fields.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterQuery implements Parcelable {

    public String tel;
    public String pwd;
    public String cpwd;
    public String code;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is tel, pwd, code, cpwd, which differs from the declaration order; the
        // Parcel constructor must keep this same sequence.
        dest.writeString(this.tel);
        dest.writeString(this.pwd);
        dest.writeString(this.code);
        dest.writeString(this.cpwd);
    }

    public RegisterQuery() {
    }

    /**
     * All four values are strings, so a read order out of step with writeToParcel would swap code
     * and cpwd without raising any error.
     */
    protected RegisterQuery(Parcel in) {
        this.tel = in.readString();
        this.pwd = in.readString();
        this.code = in.readString();
        this.cpwd = in.readString();
    }

    public static final Creator<RegisterQuery> CREATOR = new Creator<RegisterQuery>() {
        @Override
        public RegisterQuery createFromParcel(Parcel source) {
            return new RegisterQuery(source);
        }

        @Override
        public RegisterQuery[] newArray(int size) {
            return new RegisterQuery[size];
        }
    };
}
