package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lets Android rebuild JwModelResult from a Parcel via its protected constructor, and allocates
 * arrays of it.
 */
final class JwModelResultCreator implements Parcelable.Creator<JwModelResult> {
    @Override
    public final JwModelResult createFromParcel(Parcel in) {
        return new JwModelResult(in);
    }

    @Override
    public final JwModelResult[] newArray(int size) {
        return new JwModelResult[size];
    }
}
