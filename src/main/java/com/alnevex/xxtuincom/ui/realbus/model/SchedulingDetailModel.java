/*
 * Row model for the stop-detail list, holding a stop name and a status text; fromStationModels
 * maps each station record to one row, keeping the input order.
 */
package com.alnevex.xxtuincom.ui.realbus.model;

import com.alnevex.xxtuincom.data.bus.model.StationBySubRouteIdModel;

import java.util.ArrayList;
import java.util.List;

public class SchedulingDetailModel {

    public String name;

    public String status;

    /**
     * A null input gives an empty, non-null list, and each row's status starts as the text form of
     * station.time.
     */
    public static List<SchedulingDetailModel> fromStationModels(List<StationBySubRouteIdModel> models){
        List<SchedulingDetailModel> list = new ArrayList<>();
        if (models!=null){
            for (StationBySubRouteIdModel station : models){
                SchedulingDetailModel model = new SchedulingDetailModel();
                model.status = String.valueOf(station.time);
                model.name = station.stationName;
                list.add(model);
            }
        }
        return list;
    }
}
