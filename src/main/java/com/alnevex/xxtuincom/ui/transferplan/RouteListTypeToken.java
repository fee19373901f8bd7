/*
 * Gson type token that captures the generic type List<GetRouteByNameResult>, which a plain class
 * literal cannot carry past erasure, so a JSON route list can be parsed into typed results.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import com.alnevex.xxtuincom.data.bus.resultData.GetRouteByNameResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RouteListTypeToken extends TypeToken<List<GetRouteByNameResult>> {
    final TransferPlanViewModel viewModel;

    RouteListTypeToken(TransferPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
