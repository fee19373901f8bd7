/*
 * Bus dispatch record that Gson fills from short JSON keys and that is Parcelable, so it can be
 * passed between Android components. A Parcel is read back in sequence with no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order: four strings,
 * then the typed list of stops. CREATOR rebuilds instances through that constructor.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBusDispatch implements Parcelable {
    /**
     * 线路名称
     */
    @SerializedName("n")
    public String serviceName;
    /**
     * 班次号码
     */
    @SerializedName("nb")
    public String serviceNum;
    /**
     * 班次类型
     */
    @SerializedName("t")
    public String serviceType;
    /**
     * 预计开车时间
     */
    @SerializedName("fbt")
    public String forecastDepartureTime;
    /**
     * 经停站点信息
     */
    @SerializedName("l")
    public List<StationBySubRouteIdModel> stationBySubRouteIdModels;

    /**
     * Keeps the given list reference as is; later changes to that list show through this object.
     */
    public GetBusDispatch(String serviceName, String serviceNum, String serviceType, String forecastDepartureTime, List<StationBySubRouteIdModel> stationBySubRouteIdModels) {
        this.serviceName = serviceName;
        this.serviceNum = serviceNum;
        this.serviceType = serviceType;
        this.forecastDepartureTime = forecastDepartureTime;
        this.stationBySubRouteIdModels = stationBySubRouteIdModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceNum);
        dest.writeString(this.serviceType);
        dest.writeString(this.forecastDepartureTime);
        // writeTypedList writes the list length and then each element through its own
        // writeToParcel. A null list is recorded as such, so createTypedArrayList returns null for
        // it.
        dest.writeTypedList(this.stationBySubRouteIdModels);
    }

    protected GetBusDispatch(Parcel in) {
        this.serviceName = in.readString();
        this.serviceNum = in.readString();
        this.serviceType = in.readString();
        this.forecastDepartureTime = in.readString();
        // The stop list is read last to match its position in writeToParcel and comes back as a
        // new ArrayList.
        this.stationBySubRouteIdModels = in.createTypedArrayList(StationBySubRouteIdModel.CREATOR);
    }

    public static final Parcelable.Creator<GetBusDispatch> CREATOR = new Parcelable.Creator<GetBusDispatch>() {
        @Override
        public GetBusDispatch createFromParcel(Parcel source) {
            return new GetBusDispatch(source);
        }

        @Override
        public GetBusDispatch[] newArray(int size) {
            return new GetBusDispatch[size];
        }
    };
}
