/*
 * Holds one row of the all-routes list, built from a server result, and can be passed between
 * components as a Parcelable.
 */
package com.alnevex.xxtuincom.ui.water;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.waterbus.response.GetAllWaterBusRouteResult;

import java.util.ArrayList;
import java.util.List;

public class AllRouteItemModel implements Parcelable {

    public String name;
    public String id;
    public String start_name;
    public String end_name;
    public String direction;

    /**
     * Returns a new list with one item per result, in the same order, copying routeName to name
     * and routeId to id; null or empty input gives an empty list, never null.
     */
    public static ArrayList<AllRouteItemModel> bulidAllRouteList(List<GetAllWaterBusRouteResult> list) {
        ArrayList<AllRouteItemModel> allRouteItemModels = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return allRouteItemModels;
        }
        for (GetAllWaterBusRouteResult getAllWaterBusRouteResult : list) {
            AllRouteItemModel item = new AllRouteItemModel();
            item.name = getAllWaterBusRouteResult.routeName;
            item.id = getAllWaterBusRouteResult.routeId;
            item.start_name = getAllWaterBusRouteResult.start_name;
            item.end_name = getAllWaterBusRouteResult.end_name;
            item.direction = getAllWaterBusRouteResult.direction;
            allRouteItemModels.add(item);
        }
        return allRouteItemModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order id, name, start_name, end_name, direction, and the
        // Parcel constructor reads them back in that same order; changing one side without the
        // other mixes up the fields.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.start_name);
        dest.writeString(this.end_name);
        dest.writeString(this.direction);
    }

    public AllRouteItemModel() {
    }

    protected AllRouteItemModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.start_name = in.readString();
        this.end_name = in.readString();
        this.direction = in.readString();
    }

    public static final Creator<AllRouteItemModel> CREATOR = new AllRouteItemCreator();

}
