// Stand-in for the AMap search SDK (needs AMap's servers): a walk in a bus route plan, one straight step from origin to destination.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteBusWalkItem {
    private final LatLonPoint origin;
    private final LatLonPoint destination;
    private final float distance;
    private final long duration;
    private final List<WalkStep> steps;

    RouteBusWalkItem(LatLonPoint origin, LatLonPoint destination, float distance, long duration, String assistantAction) {
        this.origin = origin;
        this.destination = destination;
        this.distance = distance;
        this.duration = duration;
        this.steps = Collections.singletonList(new WalkStep(Arrays.asList(origin, destination), distance, assistantAction));
    }

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
