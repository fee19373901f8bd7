// Stand-in for the AMap search SDK (needs AMap's servers): the address of a point, built from the nearest place of the shared geo data, and the places within the query's radius.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String building;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String building, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.building = building;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    /** The nearest place's name when the point is within 100 m of it, else "". */
    public String getBuilding() {
        return building;
    }

    /** Nearest first, each with its distance. */
    public List<PoiItem> getPois() {
        return pois;
    }
}
