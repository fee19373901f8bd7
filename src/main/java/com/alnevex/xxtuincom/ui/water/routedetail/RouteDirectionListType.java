package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.xxtuincom.data.waterbus.response.GetByRouteAndDirectionResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of GetByRouteAndDirectionResult. The viewModel field is only stored.
 */
final class RouteDirectionListType extends TypeToken<List<GetByRouteAndDirectionResult>> {

    final RouteDetailViewModel viewModel;

    RouteDirectionListType(RouteDetailViewModel viewModel) {

        this.viewModel = viewModel;
    }
}
