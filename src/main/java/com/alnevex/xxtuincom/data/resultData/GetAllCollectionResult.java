/*
 * Holds the user's saved stations and saved routes as two lists, filled by Gson from the keys lss
 * and lrs. It is parcelable through each model's CREATOR. Its only constructor is the protected
 * parcel one.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.model.RouteCollectionModel;
import com.alnevex.xxtuincom.data.model.StationCollectionModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllCollectionResult implements Parcelable {

    /**
     * 站点收藏
     */
    @SerializedName("lss")
    public List<StationCollectionModel> lss;

    /**
     * 路线收藏
     */
    @SerializedName("lrs")
    public List<RouteCollectionModel> lrs;

    /**
     * Reads routes before stations to match writeToParcel, which writes lrs first even though lss
     * is declared first; keep both orders in step. A list written as null comes back as null.
     */
    protected GetAllCollectionResult(Parcel in) {
	    lrs = in.createTypedArrayList(RouteCollectionModel.CREATOR);
	    lss = in.createTypedArrayList(StationCollectionModel.CREATOR);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(lrs);
		dest.writeTypedList(lss);
	}

	public static final Parcelable.Creator<GetAllCollectionResult> CREATOR = new GetAllCollectionResultCreator();
}
