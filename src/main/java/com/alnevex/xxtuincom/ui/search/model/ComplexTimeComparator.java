package com.alnevex.xxtuincom.ui.search.model;

import java.util.Comparator;

/**
 * Orders rows by descending time, so the most recent entry sorts first.
 */
final class ComplexTimeComparator implements Comparator {
    ComplexTimeComparator() {
    }

    @Override
    public final int compare(Object object1, Object object2) {
        ComplexSearchModel times1 = (ComplexSearchModel) object1;
        // Arguments are swapped on purpose to give descending order without negating the result.
        return Long.valueOf(((ComplexSearchModel) object2).time).compareTo(Long.valueOf(times1.time));
    }
}
