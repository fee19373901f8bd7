/*
 * Holds a station list and a route list read from JSON, and carries them through a Parcel. Unlike
 * the typed-list models, the outer writeToParcel uses writeList. writeList records a type tag and,
 * for these Parcelable beans, the class name with each element. The Parcel constructor rebuilds
 * each list through readList with the bean's class loader. Both beans keep their own fixed field
 * order between writeToParcel and their Parcel constructor.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchWaterModel implements Parcelable {

    @SerializedName("station")
    public List<StationBean> station;
    @SerializedName("route")
    public List<RouteBeanX> route;

    /**
     * The one-letter keys "c", "n", "i", "la" and "lo" fill pass_line, name, id, lat and lon. Here
     * lat and lon are doubles, unlike the Strings used for the same keys in SearchGpsWaterModel.
     */
    public static class StationBean implements Parcelable {

        @SerializedName("c")
        public int pass_line;
        @SerializedName("n")
        public String name;
        @SerializedName("i")
        public int id;
        @SerializedName("la")
        public double lat;
        @SerializedName("lo")
        public double lon;

        public StationBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Slot order is int, string, int, double, double. The Parcel constructor below must read
         * exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.pass_line);
            dest.writeString(this.name);
            dest.writeInt(this.id);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lon);
        }

        protected StationBean(Parcel in) {
            this.pass_line = in.readInt();
            this.name = in.readString();
            this.id = in.readInt();
            this.lat = in.readDouble();
            this.lon = in.readDouble();
        }

        public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
            @Override
            public StationBean createFromParcel(Parcel source) {
                return new StationBean(source);
            }

            @Override
            public StationBean[] newArray(int size) {
                return new StationBean[size];
            }
        };
    }

    /**
     * Route record with four strings. The keys "n" and "i" fill name and id, and id is a String
     * here, not an int.
     */
    public static class RouteBeanX implements Parcelable {

        @SerializedName("start")
        public String start;
        @SerializedName("n")
        public String name;
        @SerializedName("end")
        public String end;
        @SerializedName("i")
        public String id;

        public RouteBeanX() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * All four values are strings in the order start, name, end, id. A mismatch with the
         * reader would not fail; it would only swap values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.start);
            dest.writeString(this.name);
            dest.writeString(this.end);
            dest.writeString(this.id);
        }

        protected RouteBeanX(Parcel in) {
            this.start = in.readString();
            this.name = in.readString();
            this.end = in.readString();
            this.id = in.readString();
        }

        public static final Creator<RouteBeanX> CREATOR = new Creator<RouteBeanX>() {
            @Override
            public RouteBeanX createFromParcel(Parcel source) {
                return new RouteBeanX(source);
            }

            @Override
            public RouteBeanX[] newArray(int size) {
                return new RouteBeanX[size];
            }
        };
    }

    public SearchWaterModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList tags each element with its type and class name. The reader therefore needs a class
     * loader that can find StationBean and RouteBeanX.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.station);
        dest.writeList(this.route);
    }

    /**
     * Each list is created first because readList appends into the list passed in. station is read
     * before route to match the write order.
     */
    protected SearchWaterModel(Parcel in) {
        this.station = new ArrayList<StationBean>();
        in.readList(this.station, StationBean.class.getClassLoader());
        this.route = new ArrayList<RouteBeanX>();
        in.readList(this.route, RouteBeanX.class.getClassLoader());
    }

    public static final Creator<SearchWaterModel> CREATOR = new Creator<SearchWaterModel>() {
        @Override
        public SearchWaterModel createFromParcel(Parcel source) {
            return new SearchWaterModel(source);
        }

        @Override
        public SearchWaterModel[] newArray(int size) {
            return new SearchWaterModel[size];
        }
    };
}
