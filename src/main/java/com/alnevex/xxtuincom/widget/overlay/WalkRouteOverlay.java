/*
 * RouteOverlay subclass whose protected constructor passes a null Context to the base.
 */
package com.alnevex.xxtuincom.widget.overlay;

public class WalkRouteOverlay extends RouteOverlay{

    protected WalkRouteOverlay() {
        super(null);
    }
}
