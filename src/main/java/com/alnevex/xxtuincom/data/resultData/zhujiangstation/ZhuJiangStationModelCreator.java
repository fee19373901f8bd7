/*
 * Turns a Parcel into a ZhuJiangStationModel by calling its protected constructor, and Android
 * reaches it through that class's public CREATOR field.
 */
package com.alnevex.xxtuincom.data.resultData.zhujiangstation;

import android.os.Parcel;
import android.os.Parcelable;

final class ZhuJiangStationModelCreator implements Parcelable.Creator<ZhuJiangStationModel> {
    @Override
    public ZhuJiangStationModel createFromParcel(Parcel source) {
        return new ZhuJiangStationModel(source);
    }

    @Override
    public ZhuJiangStationModel[] newArray(int size) {
        return new ZhuJiangStationModel[size];
    }

}
