/*
 * Orders ComplexSearchModel rows by time, newest first, for sortSearchListByTime.
 */
package com.alnevex.xxtuincom.ui.search.model;

import java.util.Comparator;

final class ComplexTimeComparator implements Comparator {
    ComplexTimeComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        ComplexSearchModel firstRow = (ComplexSearchModel) first;
        // The second row's time is compared to the first's to reverse the order. For example, rows
        // with times 100 and 200 sort with 200 first.
        return Long.valueOf(((ComplexSearchModel) second).time).compareTo(Long.valueOf(firstRow.time));
    }
}
