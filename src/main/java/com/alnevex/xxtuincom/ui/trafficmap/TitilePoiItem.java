/*
 * PoiItem subtype that counts two items with the same title as equal. toMyItems uses this to drop
 * duplicate titles from a search result list while keeping the order in which items were first
 * seen.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class TitilePoiItem extends PoiItem {
    protected TitilePoiItem(Parcel in) {
        super(in);
    }

    public TitilePoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        super(poiId, latLonPoint, title, snippet);
    }

    /**
     * A matching title is enough for equality. Otherwise the check falls back to PoiItem.equals,
     * which also handles non-PoiItem arguments. A null title on this item throws.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof PoiItem)) {
            return super.equals(o);
        }
        PoiItem that = (PoiItem) o;
        if (this.getTitle().equals(that.getTitle())) {
            return true;
        }
        return super.equals(o);
    }

    /**
     * contains calls the new item's equals on each kept item, so duplicate titles are dropped:
     * titles A, B, A give two items, A then B. Each check scans the list so far, so the cost grows
     * with the square of the input size.
     */
    public static List<TitilePoiItem> toMyItems(List<PoiItem> items) {
        List<TitilePoiItem> my = new ArrayList<>();
        TitilePoiItem myPoi;
        for (PoiItem poi : items) {
            myPoi = new TitilePoiItem(poi.getPoiId(), poi.getLatLonPoint(), poi.getTitle(), poi.getSnippet());
            if (!my.contains(myPoi)) {
                my.add(myPoi);
            }
        }
        return my;
    }
}
