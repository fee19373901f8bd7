/*
 * Holds one place search result as seven strings, filled by Gson from keys spelled like the
 * fields, and passes it through a Parcel. location is kept as one string, not split into numbers.
 * writeToParcel and the Parcel constructor share a single field order that both must keep.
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
 * adcode	POI所在区域编码	string
 * district	POI所在区域名	string
 */
public class SearchGdPoiModel implements Parcelable {
    /**
     * The annotation repeats the field name, so renaming any of these Java fields would not change
     * the JSON key Gson reads.
     */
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
    @SerializedName("adcode")
    public String adcode;
    @SerializedName("district")
    public String district;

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
        dest.writeString(this.adcode);
        dest.writeString(this.district);
    }

    public SearchGdPoiModel() {
    }

    /**
     * Must stay in step with writeToParcel. All seven values are strings, so an order slip would
     * not throw; it would move values between fields, such as name into address.
     */
    protected SearchGdPoiModel(Parcel in) {
        this.id = in.readString();
        this.typecode = in.readString();
        this.location = in.readString();
        this.address = in.readString();
        this.name = in.readString();
        this.adcode = in.readString();
        this.district = in.readString();
    }

    public static final Creator<SearchGdPoiModel> CREATOR = new Creator<SearchGdPoiModel>() {
        @Override
        public SearchGdPoiModel createFromParcel(Parcel source) {
            return new SearchGdPoiModel(source);
        }

        @Override
        public SearchGdPoiModel[] newArray(int size) {
            return new SearchGdPoiModel[size];
        }
    };
}
