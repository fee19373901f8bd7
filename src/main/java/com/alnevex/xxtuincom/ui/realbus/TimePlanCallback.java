/*
 * Posts the timetable reply to the ViewModel's time plan data, replacing a null list with an empty
 * one so observers always get a list on success. Failures are posted as they come, and start and
 * finish do nothing.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.bus.model.TimePlanModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 发车时刻表返回后交给时刻表页。
 */
final class TimePlanCallback extends HttpBaseCallBack<List<TimePlanModel>> {
    final RealBusViewModel viewModel;

    TimePlanCallback(RealBusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(List<TimePlanModel> result) {
        viewModel.getTimePlanListData().setValue(ViewModelResponse.success(result == null ? new ArrayList<>() : result));
    }

    @Override
    public void onFailure(Exception e) {
        viewModel.getTimePlanListData().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public boolean handleNoNetwork() {
        // Returns false and posts nothing itself when there is no network.
        return false;
    }

    @Override
    public void onFinish() {
    }
}
