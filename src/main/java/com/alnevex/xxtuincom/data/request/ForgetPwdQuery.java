/*
 * Carries tel, pwd, code and cpwd for a password-reset request as plain public fields. They are
 * parceled as four strings in declaration order.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ForgetPwdQuery implements Parcelable {

    public String tel;
    public String pwd;
    public String code;
    public String cpwd;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tel);
        dest.writeString(this.pwd);
        dest.writeString(this.code);
        dest.writeString(this.cpwd);
    }

    public ForgetPwdQuery() {
    }

    /**
     * Must read in the same order: tel, pwd, code, cpwd. All four are strings, so swapping two
     * reads would silently exchange those values.
     */
    protected ForgetPwdQuery(Parcel in) {
        this.tel = in.readString();
        this.pwd = in.readString();
        this.code = in.readString();
        this.cpwd = in.readString();
    }

    public static final Creator<ForgetPwdQuery> CREATOR = new Creator<ForgetPwdQuery>() {
        @Override
        public ForgetPwdQuery createFromParcel(Parcel source) {
            return new ForgetPwdQuery(source);
        }

        @Override
        public ForgetPwdQuery[] newArray(int size) {
            return new ForgetPwdQuery[size];
        }
    };
}
