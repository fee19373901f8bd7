/*
 * Orders RouteModel objects by betweendistance, smallest first; findNearest uses it with
 * Collections.min to pick the station closest to the user.
 */
package com.alnevex.xxtuincom.widget.realBus;

import java.util.Comparator;

final class DistanceComparator implements Comparator{
    @Override
    public final int compare(Object o1, Object o2) {
        RouteModel firstRoute = (RouteModel)o1;
        RouteModel secondRoute = (RouteModel)o2;
        return Double.compare(firstRoute.betweendistance, secondRoute.betweendistance);
    }
}
