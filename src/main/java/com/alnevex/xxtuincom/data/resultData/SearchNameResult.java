/*
 * Holds three single model objects (water, bus, subway) and two lists (gd, keyun) parsed from
 * JSON, and parcels them in one fixed order. writeParcelable stores each single object with its
 * class name, while each list is a typed list read back through its model's CREATOR.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.model.SearchBusModel;
import com.alnevex.xxtuincom.data.model.SearchGdKeYunModel;
import com.alnevex.xxtuincom.data.model.SearchGdPoiModel;
import com.alnevex.xxtuincom.data.model.SearchSubwayModel;
import com.alnevex.xxtuincom.data.model.SearchWaterModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchNameResult implements Parcelable {
    @SerializedName("water")
    public SearchWaterModel water;
    @SerializedName("bus")
    public SearchBusModel bus;
    @SerializedName("subway")
    public SearchSubwayModel subway;
    @SerializedName("gd")
    public List<SearchGdPoiModel> gd;
    @SerializedName("keyun")
    public List<SearchGdKeYunModel> keyun;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order water, bus, subway, gd, keyun must match the constructor; changing only one
        // side misreads that field and every field after it.
        dest.writeParcelable(this.water, flags);
        dest.writeParcelable(this.bus, flags);
        dest.writeParcelable(this.subway, flags);
        dest.writeTypedList(this.gd);
        dest.writeTypedList(this.keyun);
    }

    public SearchNameResult() {
    }

    protected SearchNameResult(Parcel in) {
        // Each readParcelable call gets the class loader of the expected model so the stored class
        // name can be resolved; a null object is read back as null.
        this.water = in.readParcelable(SearchWaterModel.class.getClassLoader());
        this.bus = in.readParcelable(SearchBusModel.class.getClassLoader());
        this.subway = in.readParcelable(SearchSubwayModel.class.getClassLoader());
        this.gd = in.createTypedArrayList(SearchGdPoiModel.CREATOR);
        this.keyun = in.createTypedArrayList(SearchGdKeYunModel.CREATOR);
    }

    public static final Parcelable.Creator<SearchNameResult> CREATOR = new SearchNameResultCreator();
}
