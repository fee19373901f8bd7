/*
 * Orders MapSearchModel entries by time, largest first.
 */
package com.alnevex.xxtuincom.ui.search.model;

import java.util.Comparator;

final class MapSearchTimeComparator implements Comparator {
    MapSearchTimeComparator() {
    }

    @Override
    public final int compare(Object searchModel1, Object searchModel2) {
        MapSearchModel firstModel = (MapSearchModel) searchModel1;
        // The second entry's time is compared to the first's. For example, times 100 and 200 put
        // the 200 entry ahead.
        return Long.valueOf(((MapSearchModel) searchModel2).time).compareTo(Long.valueOf(firstModel.time));
    }
}
