/*
 * Parcelable.Creator that rebuilds WaveView.SavedState through its Parcel constructor and
 * allocates typed arrays of it.
 */
package com.alnevex.nutil.control.wave;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds WaveView.SavedState from a parcel.
 */
final class SavedStateCreator implements Parcelable.Creator<WaveView.SavedState> {

    @Override
    public WaveView.SavedState createFromParcel(Parcel in) {
        return new WaveView.SavedState(in);
    }

    @Override
    public WaveView.SavedState[] newArray(int size) {
        // The array slots start out null.
        return new WaveView.SavedState[size];
    }
}
