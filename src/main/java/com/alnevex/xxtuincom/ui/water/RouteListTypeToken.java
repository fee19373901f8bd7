/*
 * Captures the generic type List<GetAllWaterBusRouteResult> at runtime through Gson's TypeToken
 * subclassing, so the route response parses as that list.
 */
package com.alnevex.xxtuincom.ui.water;

import com.alnevex.xxtuincom.data.waterbus.response.GetAllWaterBusRouteResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RouteListTypeToken extends TypeToken<List<GetAllWaterBusRouteResult>> {
    final AllRouteActivity activity;

    RouteListTypeToken(AllRouteActivity activity) {
        this.activity = activity;
    }
}
