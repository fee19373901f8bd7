/*
 * Holds one event entry: picture, link, title, validity flag, start and end times, view, share and
 * join counts, and creation and update times. The numeric fields are boxed Integers, so each can
 * be null. The class is parcelable, and null numbers survive the trip because those fields go
 * through writeValue and readValue instead of plain int calls.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

public class GetEventResult implements Parcelable {
    public Integer id;
    public String pic;
    public String url;

    public String title;
    /**
     * 0表示已过期 非0表示有效
     */
    public Integer valid;
    /**
     * All time fields are kept as strings exactly as received; nothing here parses or checks them.
     */
    public String starttime;
    public String endtime;
    public Integer views;
    public Integer shared;
    public Integer joinin;
    public String createtime;
    public String updatetime;

    /**
     * Takes every field in declaration order; the no-arg constructor leaves all of them null.
     */
    public GetEventResult(Integer id, String pic, String url, String title, Integer valid, String starttime, String endtime, Integer views, Integer shared, Integer joinin, String createtime, String updatetime) {
        this.id = id;
        this.pic = pic;
        this.url = url;
        this.title = title;
        this.valid = valid;
        this.starttime = starttime;
        this.endtime = endtime;
        this.views = views;
        this.shared = shared;
        this.joinin = joinin;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }

    public GetEventResult() {
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Boxed fields use writeValue, which writes a type tag and accepts null. writeInt would
		// unbox the Integer and throw a NullPointerException when the field is null.
		dest.writeValue(this.id);
		dest.writeString(this.pic);
		dest.writeString(this.url);
		dest.writeString(this.title);
		dest.writeValue(this.valid);
		dest.writeString(this.starttime);
		dest.writeString(this.endtime);
		dest.writeValue(this.views);
		dest.writeValue(this.shared);
		dest.writeValue(this.joinin);
		dest.writeString(this.createtime);
		dest.writeString(this.updatetime);
	}

	protected GetEventResult(Parcel in) {
		// Each readValue pairs with the writeValue at the same position. The order is id, pic,
		// url, title, valid, starttime, endtime, views, shared, joinin, createtime, updatetime,
		// and the casts assume an Integer or null was written.
		this.id = (Integer) in.readValue(Integer.class.getClassLoader());
		this.pic = in.readString();
		this.url = in.readString();
		this.title = in.readString();
		this.valid = (Integer) in.readValue(Integer.class.getClassLoader());
		this.starttime = in.readString();
		this.endtime = in.readString();
		this.views = (Integer) in.readValue(Integer.class.getClassLoader());
		this.shared = (Integer) in.readValue(Integer.class.getClassLoader());
		this.joinin = (Integer) in.readValue(Integer.class.getClassLoader());
		this.createtime = in.readString();
		this.updatetime = in.readString();
	}

	/**
	 * Android looks up this field by the name CREATOR; it delegates to the protected parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<GetEventResult> CREATOR = new GetEventResultCreator();
}
