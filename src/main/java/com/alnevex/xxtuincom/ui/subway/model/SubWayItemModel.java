/*
 * Row model for the subway line list. bulidSubWayItemList turns fetched line records into numbered
 * rows with two direction captions, and the Parcelable methods let rows travel through a Parcel
 * via SubWayItemModelCreator. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and that order differs from the order the fields are declared in.
 */
package com.alnevex.xxtuincom.ui.subway.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.alnevex.xxtuincom.data.model.SubWayLineItemModel;

import java.util.ArrayList;
import java.util.List;

public class SubWayItemModel implements Parcelable {
    public String number;//序号
    public String name;//线路名称
    public String txt1;//开往：始发站-终点站
    public String txt2;//开往：始发站-终点站
    public int id;//线路编号
    public boolean select = false;//布局选中状态
    public boolean isclose = false;//是否关闭状态
    public double betweendistance;//相邻站距离
    public LatLonPoint latLonPoint;//位置

    /**
     * A null input is treated as an empty list, so the result is never null. number is the 1-based
     * position, so the third record becomes "3". The captions join direction and terminal
     * stations: dire1 "A", st1 "X" and et1 "Y" give "开往：A X—Y". select, isclose, latLonPoint and
     * betweendistance keep their defaults.
     */
    public static List<SubWayItemModel> bulidSubWayItemList(List<SubWayLineItemModel> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        List<SubWayItemModel> result = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SubWayLineItemModel item = data.get(i);
            SubWayItemModel itemModel = new SubWayItemModel();
            itemModel.name = item.name;
            itemModel.number = String.valueOf(i + 1);
            itemModel.id = item.sid;
            itemModel.txt1 = "开往：" + item.dire1 + " " + item.st1 + "—" + item.et1;
            itemModel.txt2 = "开往：" + item.dire2 + " " + item.st2 + "—" + item.et2;
            result.add(itemModel);
        }
        return result;
    }

    public SubWayItemModel() {
    }

    protected SubWayItemModel(Parcel in) {
        this.number = in.readString();
        this.name = in.readString();
        this.id = in.readInt();
        this.txt1 = in.readString();
        this.txt2 = in.readString();
        // Reads the point back with LatLonPoint's class loader; a null written by writeParcelable
        // comes back as null.
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.betweendistance = in.readDouble();
        // Each boolean travels as one byte, and any nonzero value reads as true.
        this.select = in.readByte() != 0;
        this.isclose = in.readByte() != 0;
    }

    public static final Creator<SubWayItemModel> CREATOR = new SubWayItemModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.txt1);
        dest.writeString(this.txt2);
        // Stays at the same position as the read in the parcel constructor; moving either one
        // shifts every later field.
        dest.writeParcelable(this.latLonPoint, flags);
        dest.writeDouble(this.betweendistance);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isclose ? (byte) 1 : (byte) 0);
    }
}
