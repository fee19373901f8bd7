/*
 * Bundles a list of feedback choice items with route, staff, branch and vehicle strings so the
 * whole set can be passed between Android components in a Parcel. Callers fill it either through
 * the eight-argument constructor or through the empty constructor plus direct field writes.
 * writeToParcel and the Parcel constructor must keep one shared order: the list first, then the
 * seven strings.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.resultData.GetFeedBackResult;

import java.util.ArrayList;

public class AppRaiseModel implements Parcelable {
    public ArrayList<GetFeedBackResult> results;//选项数据
    public String routename;   //线路名称
    public String routeid; //线路id
    public String employeecode;   //工号
    public String employeename; //司机名称
    public String organcode;   //分公司代码
    public String organname; //分公司名称
    public String busid; //车牌



    public AppRaiseModel(ArrayList<GetFeedBackResult> results, String routename, String routeid, String employeecode, String employeename, String organcode, String organname, String busid) {
        this.results = results;
        this.routename = routename;
        this.routeid = routeid;
        this.employeecode = employeecode;
        this.employeename = employeename;
        this.organcode = organcode;
        this.organname = organname;
        this.busid = busid;
    }

    public AppRaiseModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a length marker of -1, and createTypedArrayList
        // turns that marker back into null rather than an empty list.
        dest.writeTypedList(this.results);
        dest.writeString(this.routename);
        dest.writeString(this.routeid);
        dest.writeString(this.employeecode);
        dest.writeString(this.employeename);
        dest.writeString(this.organcode);
        dest.writeString(this.organname);
        dest.writeString(this.busid);
    }

    protected AppRaiseModel(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. All seven values after the list are
        // plain strings, so swapping two lines would not throw; it would silently put values into
        // the wrong fields.
        this.results = in.createTypedArrayList(GetFeedBackResult.CREATOR);
        this.routename = in.readString();
        this.routeid = in.readString();
        this.employeecode = in.readString();
        this.employeename = in.readString();
        this.organcode = in.readString();
        this.organname = in.readString();
        this.busid = in.readString();
    }

    public static final Creator<AppRaiseModel> CREATOR = new Creator<AppRaiseModel>() {
        @Override
        public AppRaiseModel createFromParcel(Parcel source) {
            return new AppRaiseModel(source);
        }

        @Override
        public AppRaiseModel[] newArray(int size) {
            return new AppRaiseModel[size];
        }
    };
}
