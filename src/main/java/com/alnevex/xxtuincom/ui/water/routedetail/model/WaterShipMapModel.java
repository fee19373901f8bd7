/*
 * A Parcelable map marker for a ship, with its id and coordinates kept as strings exactly as
 * received. bulidWaterMapList flattens each GetByRouteAndDirectionResult's passlist and
 * stationlist into one marker list. Results are taken in order, and within each result passing
 * ships come before stationed ships. The parcel form writes and reads id, lng, lat in that order.
 */
package com.alnevex.xxtuincom.ui.water.routedetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.waterbus.model.ShipModel;
import com.alnevex.xxtuincom.data.waterbus.response.GetByRouteAndDirectionResult;

import java.util.ArrayList;
import java.util.List;

public class WaterShipMapModel implements Parcelable {
    /**
     * 船只标识
     */
    public String id;
    /**
     * 经度
     */
    public String lng;
    /**
     * 纬度
     */
    public String lat;

    /**
     * Returns a new list, empty for null or empty input. Example: the first result has 2 passing
     * and 1 stationed ship, and the second has 1 passing ship with an empty stationlist; this
     * gives 4 markers. If the first stationlist were null, only 2 markers would return and the
     * second result would never be read.
     */
    public static List<WaterShipMapModel> bulidWaterMapList(List<GetByRouteAndDirectionResult> list) {
        List<WaterShipMapModel> mapList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return mapList;
        }

        for (GetByRouteAndDirectionResult shipModel : list) {
            // A null passlist adds no entries for this result; its stationlist is still read.
            if (shipModel.passlist != null) {
                for (int i = 0; i < shipModel.passlist.size(); i++) {
                    ShipModel shipModel1 = shipModel.passlist.get(i);
                    WaterShipMapModel model = new WaterShipMapModel();
                    model.id = shipModel1.ship_id;
                    model.lat = shipModel1.ship_lat;
                    // The source's ship_lon is stored as lng.
                    model.lng = shipModel1.ship_lon;
                    mapList.add(model);
                }
            }

            // A null stationlist stops the build here, after this result's passlist entries
            // were added.
            if (shipModel.stationlist == null) {
                return mapList;
            }
            for (int i = 0; i < shipModel.stationlist.size(); i++) {
                ShipModel shipModel1 = shipModel.stationlist.get(i);
                WaterShipMapModel model = new WaterShipMapModel();
                model.id = shipModel1.ship_id;
                model.lat = shipModel1.ship_lat;
                model.lng = shipModel1.ship_lon;
                mapList.add(model);
            }
        }


        return mapList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, lng, lat must match WaterShipMapModel(Parcel).
        dest.writeString(this.id);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
    }

    public WaterShipMapModel() {
    }

    protected WaterShipMapModel(Parcel in) {
        this.id = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
    }

    public static final Parcelable.Creator<WaterShipMapModel> CREATOR = new WaterShipMapModelCreator();
}
