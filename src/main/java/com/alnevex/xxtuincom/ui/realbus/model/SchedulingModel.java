/*
 * Row model for the bus dispatch list, carrying the plate, bus id, sub-route id and service type
 * as strings, copied field by field from station bus records.
 */
package com.alnevex.xxtuincom.ui.realbus.model;

import com.alnevex.xxtuincom.data.bus.model.StationBusModel;

import java.util.ArrayList;
import java.util.List;

public class SchedulingModel {

    public String busid;

    public String carnumber;

    public String subid;

    public String serviceTypeId;

    /**
     * Builds one row per bus in the same order as busList, so adapter positions match the source
     * list.
     */
    public static List<SchedulingModel> fromStationBuses(List<StationBusModel> busList){
        List<SchedulingModel> list = new ArrayList<>();
        for (StationBusModel busModel : busList){
            SchedulingModel model = new SchedulingModel();
            model.carnumber = busModel.carnumber;
            model.serviceTypeId = busModel.serviceTypeId;
            model.busid = busModel.busId;
            model.subid = busModel.subid;
            list.add(model);
        }
        return list;
    }



}
