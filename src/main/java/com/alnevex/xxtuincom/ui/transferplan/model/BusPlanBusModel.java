/*
 * Flattens one bus step of a transit route into a display model. The model holds the first bus
 * line's name, type, stations, pass count and pass stations, the step's entrance and exit names,
 * and the step's full list of bus lines.
 */
package com.alnevex.xxtuincom.ui.transferplan.model;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.util.List;

public class BusPlanBusModel{

    public String busLineName;
    /**
     * 公交路线类型
     */
    public String busLineType;
    /**
     * 公交 出发站
     */
    public BusStationItem departureStation;
    /**
     * 公交 到达站
     */
    public BusStationItem arrivalStation;
    /**
     * 上车口名字
     */
    public String entranceName;
    /**
     * 下车口名字
     */
    public String exitName;
    public int passStationNum;

    public List<BusStationItem> passStations;

    public List<RouteBusLineItem> busLines;

    public static BusPlanBusModel fromStep(BusStep step){
        List<RouteBusLineItem> busLines = step.getBusLines();
        BusPlanBusModel busPlanBusModel = new BusPlanBusModel();
        // Only the first line fills the single-line fields, so a step must have at least one bus
        // line or get(0) throws.
        RouteBusLineItem busLine = busLines.get(0);
        busPlanBusModel.busLineName = busLine.getBusLineName();
        busPlanBusModel.busLineType = busLine.getBusLineType();
        busPlanBusModel.departureStation = busLine.getDepartureBusStation();
        busPlanBusModel.arrivalStation = busLine.getArrivalBusStation();
        // A missing entrance or exit becomes an empty string rather than null.
        busPlanBusModel.entranceName = step.getEntrance() == null ? "" : step.getEntrance().getName();
        busPlanBusModel.exitName = step.getExit() == null ? "" : step.getExit().getName();
        busPlanBusModel.passStationNum = busLine.getPassStationNum();
        busPlanBusModel.passStations = busLine.getPassStations();
        busPlanBusModel.busLines = busLines;
        return busPlanBusModel;
    }

}
