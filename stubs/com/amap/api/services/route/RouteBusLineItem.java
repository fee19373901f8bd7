// Stand-in for the AMap search SDK (needs AMap's servers): the ride on one line in a bus route plan, from the departure stop to the arrival stop.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteBusLineItem extends BusLineItem {
    private final List<BusStationItem> ride;

    /** ride is the line's stops from the departure to the arrival, both included. */
    RouteBusLineItem(BusLineItem line, List<BusStationItem> ride) {
        super(line.getBusLineId(), line.getBusLineName(), line.getBusLineType(), line.getBusStations());
        this.ride = ride;
    }

    public BusStationItem getDepartureBusStation() {
        return ride.get(0);
    }

    public BusStationItem getArrivalBusStation() {
        return ride.get(ride.size() - 1);
    }

    /** The stops passed between departure and arrival. */
    public List<BusStationItem> getPassStations() {
        return new ArrayList<>(ride.subList(1, ride.size() - 1));
    }

    public int getPassStationNum() {
        return ride.size() - 2;
    }

    /** Straight from stop to stop. */
    public List<LatLonPoint> getPolyline() {
        List<LatLonPoint> points = new ArrayList<>();
        for (BusStationItem stop : ride) {
            points.add(stop.getLatLonPoint());
        }
        return points;
    }
}
