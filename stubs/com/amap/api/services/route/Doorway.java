// Stand-in for the AMap search SDK (needs AMap's servers): a station entrance or exit; the shared geo data has none, so no step carries one.
package com.amap.api.services.route;

public class Doorway {
    private final String name;

    private Doorway(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
