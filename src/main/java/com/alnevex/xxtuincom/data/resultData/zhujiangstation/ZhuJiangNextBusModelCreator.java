/*
 * Rebuilds ZhuJiangNextBusModel objects from a Parcel for the model's CREATOR field; it is
 * package-private, so outside code reaches it through that field.
 */
package com.alnevex.xxtuincom.data.resultData.zhujiangstation;

import android.os.Parcel;
import android.os.Parcelable;

final class ZhuJiangNextBusModelCreator implements Parcelable.Creator<ZhuJiangNextBusModel> {
    @Override
    public ZhuJiangNextBusModel createFromParcel(Parcel source) {
        return new ZhuJiangNextBusModel(source);
    }

    @Override
    public ZhuJiangNextBusModel[] newArray(int size) {
        return new ZhuJiangNextBusModel[size];
    }

}
