package com.alnevex.xxtuincom.widget.realBus;

import java.util.Comparator;

/**
 * Orders rows by betweendistance, smallest first.
 */
final class DistanceComparator implements Comparator{
    @Override
    public final int compare(Object o1, Object o2) {
        RouteModel d1 = (RouteModel)o1;
        RouteModel d2 = (RouteModel)o2;
        return Double.compare(d1.betweendistance, d2.betweendistance);
    }
}
