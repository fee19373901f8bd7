/*
 * Copies one navigation path into a plain model: the route id given by the caller, plus the path's
 * total length, total time, labels and coordinate list.
 */
package com.alnevex.xxtuincom.ui.transferplan.model;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class DrivePlanModel {

    public int routeId;
    public int length;
    public int time;
    public String label;
    public List<NaviLatLng> line;

    /**
     * routeId comes from the caller and not from the path. RouteItemSelectedListener passes it
     * back to the navigation manager when this plan is chosen.
     */
    public static DrivePlanModel fromPath(int routeId, AMapNaviPath path){
        DrivePlanModel drivePlanModel = new DrivePlanModel();
        drivePlanModel.routeId = routeId;
        drivePlanModel.length = path.getAllLength();
        drivePlanModel.time = path.getAllTime();
        drivePlanModel.label = path.getLabels();
        drivePlanModel.line = path.getCoordList();
        return drivePlanModel;
    }
}
