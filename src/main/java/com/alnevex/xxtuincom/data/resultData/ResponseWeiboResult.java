/*
 * Holds four strings filled by field name and parcels them. writeToParcel and the Parcel
 * constructor must keep the order wid, time, content, url, because the Parcel stores values by
 * position only.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseWeiboResult implements Parcelable {

    public String wid;
    public String time;
    public String content;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wid);
        dest.writeString(this.time);
        dest.writeString(this.content);
        dest.writeString(this.url);
    }

    public ResponseWeiboResult() {
    }

    /**
     * A string written as null by writeString comes back as null from readString.
     */
    protected ResponseWeiboResult(Parcel in) {
        this.wid = in.readString();
        this.time = in.readString();
        this.content = in.readString();
        this.url = in.readString();
    }

    public static final Creator<ResponseWeiboResult> CREATOR = new ResponseWeiboResultCreator();
}
