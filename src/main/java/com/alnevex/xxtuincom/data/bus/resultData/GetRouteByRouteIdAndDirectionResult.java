/*
 * Bundles the data for one route in one direction: a base model from "rb", real-time bus entries
 * from "runb", integers from "rbl" and time-plan entries from "tp". Gson fills it from JSON, or
 * the four-argument constructor builds it directly. It round-trips through a Parcel, with the
 * Parcel constructor reading the fields in the same order that writeToParcel writes them.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.bus.model.RealTimeBusInfoModel;
import com.alnevex.xxtuincom.data.bus.model.RouteBaseModel;
import com.alnevex.xxtuincom.data.bus.model.TimePlanModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetRouteByRouteIdAndDirectionResult implements Parcelable {
    @SerializedName("rb")
    public RouteBaseModel routeBaseModels;
    @SerializedName("runb")
    public List<RealTimeBusInfoModel> realTimeBusInfoModels;
    @SerializedName("rbl")
    public List<Integer> routeCongestions;
    @SerializedName("tp")
    public List<TimePlanModel> timePlan;


    public GetRouteByRouteIdAndDirectionResult(RouteBaseModel routeBaseModels, List<RealTimeBusInfoModel> realTimeBusInfoModels, List<Integer> routeCongestions, List<TimePlanModel> timePlan) {
        this.routeBaseModels = routeBaseModels;
        this.realTimeBusInfoModels = realTimeBusInfoModels;
        this.routeCongestions = routeCongestions;
        this.timePlan = timePlan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.routeBaseModels, flags);
        // The typed list writes each element through RealTimeBusInfoModel's own parceling without
        // class names, so the reader must use createTypedArrayList with that class's CREATOR.
        dest.writeTypedList(this.realTimeBusInfoModels);
        dest.writeList(this.routeCongestions);
        dest.writeList(this.timePlan);
    }

    /**
     * The two generic lists are read into fresh ArrayLists, so after unparceling routeCongestions
     * and timePlan are never null, even if they were null when written. routeBaseModels and
     * realTimeBusInfoModels can still come back null.
     */
    protected GetRouteByRouteIdAndDirectionResult(Parcel in) {
        this.routeBaseModels = in.readParcelable(RouteBaseModel.class.getClassLoader());
        this.realTimeBusInfoModels = in.createTypedArrayList(RealTimeBusInfoModel.CREATOR);
        this.routeCongestions = new ArrayList<>();
        in.readList(this.routeCongestions, Integer.class.getClassLoader());
        this.timePlan = new ArrayList<>();
        in.readList(this.timePlan, TimePlanModel.class.getClassLoader());
    }

    public static final Creator<GetRouteByRouteIdAndDirectionResult> CREATOR = new Creator<GetRouteByRouteIdAndDirectionResult>() {
        @Override
        public GetRouteByRouteIdAndDirectionResult createFromParcel(Parcel source) {
            return new GetRouteByRouteIdAndDirectionResult(source);
        }

        @Override
        public GetRouteByRouteIdAndDirectionResult[] newArray(int size) {
            return new GetRouteByRouteIdAndDirectionResult[size];
        }
    };
}
