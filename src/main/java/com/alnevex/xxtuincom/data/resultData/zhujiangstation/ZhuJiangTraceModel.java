/*
 * Holds one ordered coordinate node, made up of a segment id, node id, order number, longitude and
 * latitude, and makes it Parcelable through ZhuJiangTraceModelCreator.
 */
package com.alnevex.xxtuincom.data.resultData.zhujiangstation;

import android.os.Parcel;
import android.os.Parcelable;

public class ZhuJiangTraceModel implements Parcelable {

    public long seg_id;
    public long node_id;
    public int order_num;
    public double longitude;
    public double latitude;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(seg_id);
        dest.writeLong(node_id);
        dest.writeInt(order_num);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }

    public ZhuJiangTraceModel() {
    }

    protected ZhuJiangTraceModel(Parcel in) {
        seg_id = in.readLong();
        node_id = in.readLong();
        order_num = in.readInt();
        longitude = in.readDouble();
        latitude = in.readDouble();
    }

    public static final Parcelable.Creator<ZhuJiangTraceModel> CREATOR = new ZhuJiangTraceModelCreator();
}
