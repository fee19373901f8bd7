/*
 * Holds the arrival data for one station: its id under "id" and a list of
 * StationNumAndTimeAndBusNumModel entries under "list". Gson or the two-argument constructor fills
 * it. writeToParcel and the Parcel constructor copy both fields in that order.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.bus.model.StationNumAndTimeAndBusNumModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTimeByStationIdResult implements Parcelable {

    @SerializedName("id")
    public String stationId;
    @SerializedName("list")
    public List<StationNumAndTimeAndBusNumModel> stationNumAndTimeAndBusNumModels;

    public GetTimeByStationIdResult(String stationId, List<StationNumAndTimeAndBusNumModel> stationNumAndTimeAndBusNumModels) {
        this.stationId = stationId;
        this.stationNumAndTimeAndBusNumModels = stationNumAndTimeAndBusNumModels;
    }

    protected GetTimeByStationIdResult(Parcel in) {
        stationId = in.readString();
        // createTypedArrayList pairs with writeTypedList and needs
        // StationNumAndTimeAndBusNumModel.CREATOR. A list written as null is read back as null, so
        // callers must check it before iterating.
        stationNumAndTimeAndBusNumModels = in.createTypedArrayList(StationNumAndTimeAndBusNumModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationId);
        dest.writeTypedList(this.stationNumAndTimeAndBusNumModels);
    }

    public static final Creator<GetTimeByStationIdResult> CREATOR = new Creator<GetTimeByStationIdResult>() {
        @Override
        public GetTimeByStationIdResult createFromParcel(Parcel in) {
            return new GetTimeByStationIdResult(in);
        }

        @Override
        public GetTimeByStationIdResult[] newArray(int size) {
            return new GetTimeByStationIdResult[size];
        }
    };
}
