/*
 * Subclasses Gson's TypeToken so the generic type List<GetMapByRouteIdResult> is kept at runtime
 * for JSON parsing of the route map response.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.xxtuincom.data.waterbus.response.GetMapByRouteIdResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RouteMapListType extends TypeToken<List<GetMapByRouteIdResult>> {
    final RouteDetailViewModel viewModel;

    RouteMapListType(RouteDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
