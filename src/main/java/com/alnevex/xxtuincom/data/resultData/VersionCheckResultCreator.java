/*
 * Lets Android rebuild VersionCheckResult from a Parcel via its protected constructor, and
 * allocates arrays of it.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class VersionCheckResultCreator implements Parcelable.Creator<VersionCheckResult> {
    @Override
    public final VersionCheckResult createFromParcel(Parcel in) {
        return new VersionCheckResult(in);
    }

    @Override
    public final VersionCheckResult[] newArray(int size) {
        return new VersionCheckResult[size];
    }
}
