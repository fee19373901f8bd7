// Stand-in for the AMap search SDK (needs AMap's servers): one bus route plan: its steps, fare (yuan), time (s) and walking (m).
package com.amap.api.services.route;

import java.util.List;

public class BusPath {
    private final List<BusStep> steps;
    private final float cost;
    private final long duration;
    private final float walkDistance;

    BusPath(List<BusStep> steps, float cost, long duration, float walkDistance) {
        this.steps = steps;
        this.cost = cost;
        this.duration = duration;
        this.walkDistance = walkDistance;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public float getCost() {
        return cost;
    }

    public long getDuration() {
        return duration;
    }

    public float getWalkDistance() {
        return walkDistance;
    }
}
