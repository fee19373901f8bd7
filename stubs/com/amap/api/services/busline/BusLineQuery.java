// Stand-in for the AMap search SDK (needs AMap's servers): a bus line search by line id or by name.
package com.amap.api.services.busline;

public class BusLineQuery {
    final String query;
    private final SearchType category;

    public enum SearchType {
        BY_LINE_ID, BY_LINE_NAME
    }

    /** Every line of the data set is in Guangzhou, so the city does not narrow the search. */
    public BusLineQuery(String query, SearchType category, String city) {
        this.query = query;
        this.category = category;
    }

    public SearchType getCategory() {
        return category;
    }
}
