/*
 * Holds a station list and a line list, each filled from the JSON key named in its annotation, and
 * carries the whole result between Android components as a Parcel. The outer writeToParcel passes
 * each list to writeTypedList, which calls the nested bean's own writeToParcel for each element.
 * The Parcel constructor rebuilds the lists through each bean's CREATOR. Each bean writes and
 * reads its fields in one fixed order, so a bean's writeToParcel and Parcel constructor must
 * always change together.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchGpsSubwayModel implements Parcelable {

    @SerializedName("station")
    public List<StationBean> station;
    @SerializedName("line")
    public List<LineBean> line;

    /**
     * Station record. The JSON key "lines" fills pass_line, so the Java name and the wire key
     * differ here.
     */
    public static class StationBean implements Parcelable {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("longitude")
        public double longitude;
        @SerializedName("latitude")
        public double latitude;
        @SerializedName("lines")
        public String pass_line;

        /**
         * The no-arg constructor leaves id at 0, both coordinates at 0.0 and the strings null
         * until they are filled.
         */
        public StationBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the slots int, string, double, double, string. For example, id 7 becomes one int,
         * followed by name, longitude, latitude and pass_line. A field added here must be added at
         * the same place in the Parcel constructor, or every later field is read from the wrong
         * slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.latitude);
            dest.writeString(this.pass_line);
        }

        protected StationBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.longitude = in.readDouble();
            this.latitude = in.readDouble();
            this.pass_line = in.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild a StationBean. newArray returns an array
         * of the given size holding only nulls.
         */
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
     * Line record. The keys "lname", "sname" and "ename" fill name, start_name and end_name, and
     * distance is kept as a String.
     */
    public static class LineBean implements Parcelable {

        @SerializedName("id")
        public int id;
        @SerializedName("distance")
        public String distance;
        @SerializedName("lname")
        public String name;
        @SerializedName("gid")
        public String gid;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.distance);
            dest.writeString(this.name);
            dest.writeString(this.gid);
            dest.writeString(this.start_name);
            dest.writeString(this.end_name);
        }

        /**
         * Reads one int and then five strings, in exactly the order writeToParcel wrote them.
         */
        protected LineBean(Parcel in) {
            this.id = in.readInt();
            this.distance = in.readString();
            this.name = in.readString();
            this.gid = in.readString();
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

    public SearchGpsSubwayModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes the list size, then each element behind a presence marker. A null list
     * is written as size -1, and createTypedArrayList then returns null rather than an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.station);
        dest.writeTypedList(this.line);
    }

    /**
     * station must be read before line because writeToParcel wrote them in that order.
     */
    protected SearchGpsSubwayModel(Parcel in) {
        this.station = in.createTypedArrayList(StationBean.CREATOR);
        this.line = in.createTypedArrayList(LineBean.CREATOR);
    }

    public static final Creator<SearchGpsSubwayModel> CREATOR = new Creator<SearchGpsSubwayModel>() {
        @Override
        public SearchGpsSubwayModel createFromParcel(Parcel source) {
            return new SearchGpsSubwayModel(source);
        }

        @Override
        public SearchGpsSubwayModel[] newArray(int size) {
            return new SearchGpsSubwayModel[size];
        }
    };
}
