// Stand-in for the AMap search SDK (needs AMap's servers): a step of a bus route plan: a walk, then a ride on one of its lines (the last step of a plan is the walk to the destination alone).
package com.amap.api.services.route;

import java.util.List;

public class BusStep {
    private final RouteBusWalkItem walk;
    private final List<RouteBusLineItem> busLines;

    BusStep(RouteBusWalkItem walk, List<RouteBusLineItem> busLines) {
        this.walk = walk;
        this.busLines = busLines;
    }

    /** null when the step starts at its stop. */
    public RouteBusWalkItem getWalk() {
        return walk;
    }

    /** The lines that serve this ride alike; empty for the last walk. */
    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }

    public RouteBusLineItem getBusLine() {
        return busLines.isEmpty() ? null : busLines.get(0);
    }

    /** The data set has no station entrances or exits. */
    public Doorway getEntrance() {
        return null;
    }

    public Doorway getExit() {
        return null;
    }

    /** Plans here use buses and subways only, no rail or taxi. */
    public Object getRailway() {
        return null;
    }

    public Object getTaxi() {
        return null;
    }
}
