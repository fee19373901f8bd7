/*
 * Holds the result of a name search: one list of matching stations and one of matching routes.
 * Each element type is Parcelable, so the whole result can go into an Intent or Bundle. The outer
 * parcel stores both lists with writeList and restores them with readList, using each element
 * class's loader to find its CREATOR. Fields have no setters; besides the Parcel constructors,
 * nothing shown assigns them.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Bus routes and stations from a name search.
 */
public class SearchBusModel implements Parcelable {

    /**
     * Either list may be null when it was never filled; getters return it as stored.
     */
    private List<StationBean> station;
    private List<RouteBeanX> route;

    public List<StationBean> getStation() {
        return station;
    }

    public List<RouteBeanX> getRoute() {
        return route;
    }

    /**
     * A matching station: numeric id, name and pass_line count.
     */
    public static class StationBean implements Parcelable {

        private int id;
        private String name;
        private int pass_line;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPass_line() {
            return pass_line;
        }

        public StationBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order written: id, name, pass_line; the Parcel constructor below reads in that
            // order.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.pass_line);
        }

        protected StationBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.pass_line = in.readInt();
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
     * A matching route; its id, name and start and end points are all strings.
     */
    public static class RouteBeanX implements Parcelable {

        private String id;
        private String name;
        private String start;
        private String end;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public RouteBeanX() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order written: id, name, start, end; it must match the constructor that reads from a
            // Parcel.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.start);
            dest.writeString(this.end);
        }

        protected RouteBeanX(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.start = in.readString();
            this.end = in.readString();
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

    public SearchBusModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with its class name and its own writeToParcel, so both
        // element classes must stay Parcelable.
        dest.writeList(this.station);
        dest.writeList(this.route);
    }

    /**
     * Both lists always come back as ArrayLists: a list written as null carries a size of −1,
     * readList adds nothing, and the field ends up as an empty list rather than null.
     */
    protected SearchBusModel(Parcel in) {
        this.station = new ArrayList<StationBean>();
        // The class loader is needed to find StationBean.CREATOR for each element written by class
        // name.
        in.readList(this.station, StationBean.class.getClassLoader());
        this.route = new ArrayList<RouteBeanX>();
        // The route list is read second, matching the order of writeToParcel.
        in.readList(this.route, RouteBeanX.class.getClassLoader());
    }

    public static final Creator<SearchBusModel> CREATOR = new Creator<SearchBusModel>() {
        @Override
        public SearchBusModel createFromParcel(Parcel source) {
            return new SearchBusModel(source);
        }

        @Override
        public SearchBusModel[] newArray(int size) {
            return new SearchBusModel[size];
        }
    };
}
