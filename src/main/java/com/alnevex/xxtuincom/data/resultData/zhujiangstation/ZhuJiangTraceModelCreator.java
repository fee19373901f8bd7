/*
 * Parcelable.Creator for ZhuJiangTraceModel: createFromParcel delegates to the model's protected
 * Parcel constructor, and newArray returns a typed array of nulls.
 */
package com.alnevex.xxtuincom.data.resultData.zhujiangstation;

import android.os.Parcel;
import android.os.Parcelable;

final class ZhuJiangTraceModelCreator implements Parcelable.Creator<ZhuJiangTraceModel> {
    @Override
    public ZhuJiangTraceModel createFromParcel(Parcel source) {
        return new ZhuJiangTraceModel(source);
    }

    @Override
    public ZhuJiangTraceModel[] newArray(int size) {
        return new ZhuJiangTraceModel[size];
    }

}
