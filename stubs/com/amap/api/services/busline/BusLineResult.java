// Stand-in for the AMap search SDK (needs AMap's servers): the lines a BusLineSearch found, with its query.
package com.amap.api.services.busline;

import java.util.List;

public class BusLineResult {
    private final BusLineQuery query;
    private final List<BusLineItem> lines;

    BusLineResult(BusLineQuery query, List<BusLineItem> lines) {
        this.query = query;
        this.lines = lines;
    }

    public BusLineQuery getQuery() {
        return query;
    }

    public List<BusLineItem> getBusLines() {
        return lines;
    }
}
