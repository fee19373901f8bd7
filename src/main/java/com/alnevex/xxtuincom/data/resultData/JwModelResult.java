/*
 * Groups four lists of CacheModelResult, each under its own JSON key, and parcels them as four
 * typed lists in a fixed order. JwModelResultCreator rebuilds the object through the protected
 * constructor.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JwModelResult implements Parcelable {

    @SerializedName("allModuleKey")
    public List<CacheModelResult> allModuleKey;
    @SerializedName("driverModuleKey")
    public List<CacheModelResult> driverModuleKey;
    @SerializedName("passengerModuleKey")
    public List<CacheModelResult> passengerModuleKey;
    @SerializedName("touristModuleKey")
    public List<CacheModelResult> touristModuleKey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists are written and read by position only, so allModuleKey, driverModuleKey,
        // passengerModuleKey and touristModuleKey must keep this order in both methods; a null
        // list comes back as null.
        dest.writeTypedList(this.allModuleKey);
        dest.writeTypedList(this.driverModuleKey);
        dest.writeTypedList(this.passengerModuleKey);
        dest.writeTypedList(this.touristModuleKey);
    }

    public JwModelResult() {
    }

    protected JwModelResult(Parcel in) {
        // CacheModelResult.CREATOR builds each element, so that class's own write and read must
        // match as well.
        this.allModuleKey = in.createTypedArrayList(CacheModelResult.CREATOR);
        this.driverModuleKey = in.createTypedArrayList(CacheModelResult.CREATOR);
        this.passengerModuleKey = in.createTypedArrayList(CacheModelResult.CREATOR);
        this.touristModuleKey = in.createTypedArrayList(CacheModelResult.CREATOR);
    }

    public static final Parcelable.Creator<JwModelResult> CREATOR = new JwModelResultCreator();
}
