/*
 * Parcelable bundle of one route's timetable, passed between activities as an Intent extra: route
 * name and id, operator, end stop names and the list of time plans.
 */
package com.alnevex.xxtuincom.ui.realbus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.bus.model.TimePlanModel;

import java.util.List;

public class TimeTableModel implements Parcelable{

    public String routeName;

    public String routeId;

    public String companyName;

    public String startName;

    public String endName;

    public List<TimePlanModel> timePlanModel;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly, five strings
     * and then the typed list, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.routeName);
        dest.writeString(this.routeId);
        dest.writeString(this.companyName);
        dest.writeString(this.startName);
        dest.writeString(this.endName);
        dest.writeTypedList(this.timePlanModel);
    }

    public TimeTableModel() {
    }

    protected TimeTableModel(Parcel in) {
        this.routeName = in.readString();
        this.routeId = in.readString();
        this.companyName = in.readString();
        this.startName = in.readString();
        this.endName = in.readString();
        this.timePlanModel = in.createTypedArrayList(TimePlanModel.CREATOR);
    }

    /**
     * Unparceling goes through TimeTableModelCreator, which calls the protected Parcel constructor
     * from the same package.
     */
    public static final Parcelable.Creator<TimeTableModel> CREATOR = new TimeTableModelCreator();

}
