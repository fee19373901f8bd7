// Stand-in for the AMap search SDK (needs AMap's servers): the plans of a bus route search.
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult {
    private final List<BusPath> paths;

    BusRouteResult(List<BusPath> paths) {
        this.paths = paths;
    }

    /** Empty when the ends are close enough to walk; null when no line links them. */
    public List<BusPath> getPaths() {
        return paths;
    }
}
