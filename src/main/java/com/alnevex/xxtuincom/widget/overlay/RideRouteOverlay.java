/*
 * RouteOverlay subclass whose protected constructor passes a null Context to the base.
 */
package com.alnevex.xxtuincom.widget.overlay;

public class RideRouteOverlay extends RouteOverlay{

    protected RideRouteOverlay() {
        super(null);
    }
}
