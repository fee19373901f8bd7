/*
 * Parcelable.Creator behind UserDetailsResult.CREATOR: createFromParcel calls the model's
 * protected Parcel constructor, and newArray returns a typed array of nulls.
 */
package com.alnevex.xxtuincom.data.user.resultData;

import android.os.Parcel;
import android.os.Parcelable;

final class UserDetailsResultCreator implements Parcelable.Creator<UserDetailsResult> {
    @Override
    public UserDetailsResult createFromParcel(Parcel source) {
        return new UserDetailsResult(source);
    }

    @Override
    public UserDetailsResult[] newArray(int size) {
        return new UserDetailsResult[size];
    }

}
