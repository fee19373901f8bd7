/*
 * Holds one map search entry with its name, address, coordinates, accuracy, key and time.
 * sortSearchListByTime sorts a list in place with newest time first and returns that same list.
 */
package com.alnevex.xxtuincom.ui.search.model;

import java.util.Collections;
import java.util.List;

public class MapSearchModel {
    public double accuracy = 0.0d;
    public String address = "";
    public String key;
    public double lat = 0.0d;
    public double lon = 0.0d;
    public String name = "";
    public long time;

    public static List<MapSearchModel> sortSearchListByTime(List<MapSearchModel> results) {
        Collections.sort(results, new MapSearchTimeComparator());
        return results;
    }
}
