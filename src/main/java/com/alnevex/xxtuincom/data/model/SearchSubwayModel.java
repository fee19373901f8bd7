/*
 * Holds a station list and a line list read from JSON, and passes them between components as a
 * Parcel. The outer class delegates each list to writeTypedList and createTypedArrayList, which
 * call into the nested beans. StationBean flattens its thirteen fields into a fixed sequence of
 * ints, strings and doubles. LineBean also carries a List of Integer station values, which goes
 * through writeList and readList rather than the typed-list calls. Every writeToParcel must keep
 * the exact field order its Parcel constructor reads.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchSubwayModel implements Parcelable {


    @SerializedName("station")
    public List<StationBean> station;
    @SerializedName("line")
    public List<LineBean> line;

    /**
     * The JSON keys "sid" and "sname" fill id and name. The other keys match their field names.
     */
    public static class StationBean implements Parcelable {

        @SerializedName("sid")
        public int id;
        @SerializedName("sname")
        public String name;
        @SerializedName("type")
        public int type;
        @SerializedName("color")
        public String color;
        @SerializedName("ly")
        public int ly;
        @SerializedName("lx")
        public int lx;
        @SerializedName("gpskey")
        public String gpskey;
        @SerializedName("tranlines")
        public String tranlines;
        @SerializedName("longitude")
        public double longitude;
        @SerializedName("latitude")
        public double latitude;
        @SerializedName("x")
        public int x;
        @SerializedName("y")
        public int y;
        @SerializedName("isTran")
        public int isTran;

        /**
         * The no-arg constructor leaves the ints at 0, the doubles at 0.0 and the strings null
         * until filled.
         */
        public StationBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes thirteen slots in a fixed order: id, name, type, color, ly, lx, gpskey,
         * tranlines, longitude, latitude, x, y, isTran. Note that ly is written before lx. The
         * Parcel constructor reads them back in this same order, so swapping ly and lx in only one
         * of the two methods would silently exchange their values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeString(this.color);
            dest.writeInt(this.ly);
            dest.writeInt(this.lx);
            dest.writeString(this.gpskey);
            dest.writeString(this.tranlines);
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.latitude);
            dest.writeInt(this.x);
            dest.writeInt(this.y);
            dest.writeInt(this.isTran);
        }

        protected StationBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.type = in.readInt();
            this.color = in.readString();
            this.ly = in.readInt();
            this.lx = in.readInt();
            this.gpskey = in.readString();
            this.tranlines = in.readString();
            this.longitude = in.readDouble();
            this.latitude = in.readDouble();
            this.x = in.readInt();
            this.y = in.readInt();
            this.isTran = in.readInt();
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
     * Line record. "sname" and "ename" fill start_name and end_name, and stations holds Integer
     * values from the JSON array "stations".
     */
    public static class LineBean implements Parcelable {

        @SerializedName("id")
        public int id;
        @SerializedName("color")
        public String color;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public int type;
        @SerializedName("lpx")
        public int lpx;
        @SerializedName("gid")
        public String gid;
        @SerializedName("lpy")
        public int lpy;
        @SerializedName("stations")
        public List<Integer> stations;
        @SerializedName("sname")
        public String start_name;
        @SerializedName("ename")
        public String end_name;

        public LineBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList stores the size of stations and then each Integer with a type tag, at the
         * eighth position between lpy and start_name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.color);
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeInt(this.lpx);
            dest.writeString(this.gid);
            dest.writeInt(this.lpy);
            dest.writeList(this.stations);
            dest.writeString(this.start_name);
            dest.writeString(this.end_name);
        }

        /**
         * The list is created here before readList because readList adds elements to the list it
         * is given rather than returning a new one.
         */
        protected LineBean(Parcel in) {
            this.id = in.readInt();
            this.color = in.readString();
            this.name = in.readString();
            this.type = in.readInt();
            this.lpx = in.readInt();
            this.gid = in.readString();
            this.lpy = in.readInt();
            // Without this assignment, stations would still be null and readList would fail on it.
            this.stations = new ArrayList<Integer>();
            in.readList(this.stations, Integer.class.getClassLoader());
            this.start_name = in.readString();
            this.end_name = in.readString();
        }

        public static final Creator<LineBean> CREATOR = new Creator<LineBean>() {
            @Override
            public LineBean createFromParcel(Parcel source) {
                return new LineBean(source);
            }

            @Override
            public LineBean[] newArray(int size) {
                return new LineBean[size];
            }
        };
    }

    public SearchSubwayModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Typed lists write a size and then per-element data with no class name. The matching
     * createTypedArrayList therefore needs the bean's CREATOR, not a class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.station);
        dest.writeTypedList(this.line);
    }

    /**
     * A list written as null comes back as null from createTypedArrayList. Callers reading station
     * or line must allow for that.
     */
    protected SearchSubwayModel(Parcel in) {
        this.station = in.createTypedArrayList(StationBean.CREATOR);
        this.line = in.createTypedArrayList(LineBean.CREATOR);
    }

    public static final Creator<SearchSubwayModel> CREATOR = new Creator<SearchSubwayModel>() {
        @Override
        public SearchSubwayModel createFromParcel(Parcel source) {
            return new SearchSubwayModel(source);
        }

        @Override
        public SearchSubwayModel[] newArray(int size) {
            return new SearchSubwayModel[size];
        }
    };
}
