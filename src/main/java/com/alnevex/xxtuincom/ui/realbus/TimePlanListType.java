package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.data.bus.model.TimePlanModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the List<TimePlanModel> generic type for the time plan reply.
 */
final class TimePlanListType extends TypeToken<List<TimePlanModel>> {
    final RealBusViewModel viewModel;

    TimePlanListType(RealBusViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
