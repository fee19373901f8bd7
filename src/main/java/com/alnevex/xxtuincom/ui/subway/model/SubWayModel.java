/*
 * Parcelable cache for the subway screen. It holds line data keyed by string, a list of line rows
 * for each key, title and nearby-station lists, and a line count. writeToParcel and the parcel
 * constructor share one format: each map is written as its size followed by key/value pairs, then
 * the two lists, then line_number last. Both sides must keep this order.
 */
package com.alnevex.xxtuincom.ui.subway.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusLineItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubWayModel implements Parcelable {

    public static final Creator<SubWayModel> CREATOR = new SubWayModelCreator();
    public int line_number;//列表条数
    public Map<String, BusLineItem> subwayMap;//地铁圈点数据缓存
    public Map<String, List<SubWayItemModel>> subwayAdapter;//地铁车次数据缓存
    public List<SubWayTitleModel> subwayTitleList;//地铁标题街listview实体类
    public List<SubWayNearStationModel> subWayNearStationModels;//附近站点实体类

    /**
     * Mirrors writeToParcel step by step. The size read first also sets the starting capacity of
     * each HashMap.
     */
    protected SubWayModel(Parcel in) {
        int subwayMapSize = in.readInt();
        this.subwayMap = new HashMap<>(subwayMapSize);
        for (int i = 0; i < subwayMapSize; i++) {
            String key = in.readString();
            BusLineItem value = in.readParcelable(BusLineItem.class.getClassLoader());
            this.subwayMap.put(key, value);
        }
        int subwayAdapterSize = in.readInt();
        this.subwayAdapter = new HashMap<>(subwayAdapterSize);
        for (int i = 0; i < subwayAdapterSize; i++) {
            String key = in.readString();
            // createTypedArrayList returns null for a list that was written as null, so a key can
            // map to null after reading.
            List<SubWayItemModel> value = in.createTypedArrayList(SubWayItemModel.CREATOR);
            this.subwayAdapter.put(key, value);
        }
        this.subwayTitleList = in.createTypedArrayList(SubWayTitleModel.CREATOR);
        this.subWayNearStationModels = in.createTypedArrayList(SubWayNearStationModel.CREATOR);
        this.line_number = in.readInt();
    }

    public SubWayModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both maps must be non-null here, because their size is read directly; the no-argument
        // constructor leaves them null.
        dest.writeInt(this.subwayMap.size());
        for (Map.Entry<String, BusLineItem> entry : this.subwayMap.entrySet()) {
            dest.writeString(entry.getKey());
            // writeParcelable stores the class name with each value, which lets the reader rebuild
            // BusLineItem.
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeInt(this.subwayAdapter.size());
        for (Map.Entry<String, List<SubWayItemModel>> entry : this.subwayAdapter.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
        dest.writeTypedList(this.subwayTitleList);
        dest.writeTypedList(this.subWayNearStationModels);
        dest.writeInt(this.line_number);
    }
}
