/*
 * Converts one walking segment of a transit route into a model. The model holds its duration, its
 * distance, its origin and destination as map LatLng values, and an instruction taken from the
 * last walk step.
 */
package com.alnevex.xxtuincom.ui.transferplan.model;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkStep;

import java.util.List;

public class BusPlanWalkModel {

    public long time;
    public float distance;
    public LatLng origin;
    public LatLng destination;
    public String instruction;

    public static BusPlanWalkModel fromWalkItem(RouteBusWalkItem walkItem){
        BusPlanWalkModel walkModel = new BusPlanWalkModel();
        walkModel.time = walkItem.getDuration();
        walkModel.distance = walkItem.getDistance();
        walkModel.origin = new LatLng(walkItem.getOrigin().getLatitude(), walkItem.getOrigin().getLongitude());
        walkModel.destination = new LatLng(walkItem.getDestination().getLatitude(), walkItem.getDestination().getLongitude());
        List<WalkStep> walkSteps = walkItem.getSteps();
        // When the last step's assistant action is an empty string, the instruction falls back to
        // 到达终点, which means arriving at the end point. An empty step list throws at this line.
        walkModel.instruction = walkSteps.get(walkSteps.size() - 1).getAssistantAction().equals("") ? "到达终点" : walkSteps.get(walkSteps.size() - 1).getAssistantAction();
        return walkModel;
    }
}
