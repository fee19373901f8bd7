// Stand-in for the AMap search SDK (needs AMap's servers): one straight stretch of a walk in a bus route plan.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkStep {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final String assistantAction;

    WalkStep(List<LatLonPoint> polyline, float distance, String assistantAction) {
        this.polyline = polyline;
        this.distance = distance;
        this.assistantAction = assistantAction;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    /** The data set has no roads, so walks follow none. */
    public String getRoad() {
        return "";
    }

    /** "到达" and the stop walked to, or "" for the walk to the destination. */
    public String getAssistantAction() {
        return assistantAction;
    }
}
