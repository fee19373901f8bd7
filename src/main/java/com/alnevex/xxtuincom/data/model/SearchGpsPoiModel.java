/*
 * Holds one place result with a distance as six strings, filled by Gson from keys spelled like the
 * fields, and passes it through a Parcel. Compared with SearchGdPoiModel, it has distance in place
 * of adcode and district. writeToParcel and the Parcel constructor share one order.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * id	POI的ID	string
 * typecode	POI所属类型编码	string
 * location	POI经纬度坐标	string
 * address	POI地址信息	string
 * name	POI名称	string
 * distance	距离	string
 */
public class SearchGpsPoiModel implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("typecode")
    public String typecode;
    @SerializedName("location")
    public String location;
    @SerializedName("address")
    public String address;
    @SerializedName("name")
    public String name;
    /**
     * Distance arrives and stays as text, so any numeric comparison needs parsing by the caller.
     */
    @SerializedName("distance")
    public String distance;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.typecode);
        dest.writeString(this.location);
        dest.writeString(this.address);
        dest.writeString(this.name);
        dest.writeString(this.distance);
    }

    public SearchGpsPoiModel() {
    }

    /**
     * Reads back in write order. With six strings, a slip here shifts values silently instead of
     * throwing.
     */
    protected SearchGpsPoiModel(Parcel in) {
        this.id = in.readString();
        this.typecode = in.readString();
        this.location = in.readString();
        this.address = in.readString();
        this.name = in.readString();
        this.distance = in.readString();
    }

    public static final Creator<SearchGpsPoiModel> CREATOR = new Creator<SearchGpsPoiModel>() {
        @Override
        public SearchGpsPoiModel createFromParcel(Parcel source) {
            return new SearchGpsPoiModel(source);
        }

        @Override
        public SearchGpsPoiModel[] newArray(int size) {
            return new SearchGpsPoiModel[size];
        }
    };
}
