/*
 * Creator behind ZhujiangBusPositionModel.CREATOR: createFromParcel hands the Parcel to the
 * model's protected constructor, which reads all 26 fields, and newArray returns a typed array of
 * nulls.
 */
package com.alnevex.xxtuincom.data.resultData.zhujiangstation;

import android.os.Parcel;
import android.os.Parcelable;

final class ZhujiangBusPositionModelCreator implements Parcelable.Creator<ZhujiangBusPositionModel> {
    @Override
    public ZhujiangBusPositionModel createFromParcel(Parcel source) {
        return new ZhujiangBusPositionModel(source);
    }

    @Override
    public ZhujiangBusPositionModel[] newArray(int size) {
        return new ZhujiangBusPositionModel[size];
    }

}
