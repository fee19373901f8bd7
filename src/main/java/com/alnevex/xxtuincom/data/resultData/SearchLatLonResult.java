/*
 * Holds one subway object plus lists of water, bus, poi and keyun entries, each typed by a model
 * class. Gson fills the fields by JSON key, and the getters and setters expose them. The two
 * parcel methods write and read all five fields in one fixed order so the object can pass between
 * components.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.model.SearchGdKeYunModel;
import com.alnevex.xxtuincom.data.model.SearchGpsBusModel;
import com.alnevex.xxtuincom.data.model.SearchGpsPoiModel;
import com.alnevex.xxtuincom.data.model.SearchGpsSubwayModel;
import com.alnevex.xxtuincom.data.model.SearchGpsWaterModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchLatLonResult implements Parcelable {

    @SerializedName("subway")
    public SearchGpsSubwayModel subway;
    @SerializedName("water")
    public List<SearchGpsWaterModel> water;
    @SerializedName("bus")
    public List<SearchGpsBusModel> bus;
    /**
     * The JSON key is "gd", but the field and its accessors use the name poi.
     */
    @SerializedName("gd")
    public List<SearchGpsPoiModel> poi;
    @SerializedName("keyun")
    public List<SearchGdKeYunModel> keyun;

    public SearchGpsSubwayModel getSubway() {
        return subway;
    }

    public void setSubway(SearchGpsSubwayModel subway) {
        this.subway = subway;
    }

    public List<SearchGpsWaterModel> getWater() {
        return water;
    }

    public void setWater(List<SearchGpsWaterModel> water) {
        this.water = water;
    }

    public List<SearchGpsBusModel> getBus() {
        return bus;
    }

    public void setBus(List<SearchGpsBusModel> bus) {
        this.bus = bus;
    }

    public List<SearchGpsPoiModel> getPoi() {
        return poi;
    }

    public List<SearchGdKeYunModel> getKeyun() {
        return keyun;
    }

    public void setKeyun(List<SearchGdKeYunModel> keyun) {
        this.keyun = keyun;
    }

    public void setPoi(List<SearchGpsPoiModel> poi) {
        this.poi = poi;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // subway goes through writeParcelable, which stores its class name before its data, so the
        // constructor needs readParcelable with a class loader. The lists use writeTypedList,
        // which stores only element data and relies on each model's CREATOR to read it back.
        dest.writeParcelable(this.subway, flags);
        dest.writeTypedList(this.water);
        dest.writeTypedList(this.bus);
        dest.writeTypedList(this.poi);
        dest.writeTypedList(this.keyun);
    }

    public SearchLatLonResult() {
    }

    protected SearchLatLonResult(Parcel in) {
        // The class loader of SearchGpsSubwayModel resolves the stored class name; a subway
        // written as null is read back as null.
        this.subway = in.readParcelable(SearchGpsSubwayModel.class.getClassLoader());
        this.water = in.createTypedArrayList(SearchGpsWaterModel.CREATOR);
        this.bus = in.createTypedArrayList(SearchGpsBusModel.CREATOR);
        this.poi = in.createTypedArrayList(SearchGpsPoiModel.CREATOR);
        this.keyun = in.createTypedArrayList(SearchGdKeYunModel.CREATOR);
    }

    public static final Parcelable.Creator<SearchLatLonResult> CREATOR = new SearchLatLonResultCreator();
}
