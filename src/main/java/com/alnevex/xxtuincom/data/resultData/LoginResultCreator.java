/*
 * Lets Android rebuild LoginResult from a Parcel via its protected constructor, and allocates
 * arrays of it.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class LoginResultCreator implements Parcelable.Creator<LoginResult> {
    @Override
    public final LoginResult createFromParcel(Parcel in) {
        return new LoginResult(in);
    }

    @Override
    public final LoginResult[] newArray(int size) {
        return new LoginResult[size];
    }
}
