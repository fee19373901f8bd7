/*
 * Holds the station list and the bus list returned together in one Bluetooth response, filled by
 * Gson from the keys station and bus. Both lists are private behind getters and setters. Both are
 * written to a parcel as typed lists, stations first, and the parcel constructor reads them back
 * in that order through each model's CREATOR.
 */
package com.alnevex.xxtuincom.data.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.model.jw.BlueBusModel;
import com.alnevex.xxtuincom.data.model.jw.BlueStationModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlueToothResult implements Parcelable {
    /**
     * The Java name busList differs from the JSON key bus, so renaming either side breaks
     * deserialization.
     */
    @SerializedName("station")
    private List<BlueStationModel> station;
    @SerializedName("bus")
    private List<BlueBusModel> busList;

    public List<BlueStationModel> getStation() {
        return station;
    }

    public void setStation(List<BlueStationModel> station) {
        this.station = station;
    }

    public List<BlueBusModel> getBusList() {
        return busList;
    }

    public void setBusList(List<BlueBusModel> busList) {
        this.busList = busList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a negative length marker, and createTypedArrayList
        // turns that back into null, so a missing list survives a round trip as null rather than
        // empty.
        dest.writeTypedList(station);
        dest.writeTypedList(busList);
    }

    public BlueToothResult() {
    }

    protected BlueToothResult(Parcel in) {
        // createTypedArrayList always returns an ArrayList, whatever list type was set before
        // parceling.
        this.station = in.createTypedArrayList(BlueStationModel.CREATOR);
        this.busList = in.createTypedArrayList(BlueBusModel.CREATOR);
    }

    public static final Parcelable.Creator<BlueToothResult> CREATOR = new BlueToothResultCreator();
}
