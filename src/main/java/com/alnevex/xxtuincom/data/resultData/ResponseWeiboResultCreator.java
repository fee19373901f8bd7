/*
 * Lets Android rebuild ResponseWeiboResult from a Parcel through its protected constructor, and
 * allocates arrays of it.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseWeiboResultCreator implements Parcelable.Creator<ResponseWeiboResult> {
    @Override
    public final ResponseWeiboResult createFromParcel(Parcel in) {
        return new ResponseWeiboResult(in);
    }

    @Override
    public final ResponseWeiboResult[] newArray(int size) {
        return new ResponseWeiboResult[size];
    }
}
