/*
 * Turns the route-by-name HTTP call's lifecycle into responses on the view model's route-result
 * LiveData: loading at the start, then success with one route or failure with a message.
 * RouteByNameObserver shows and dismisses its dialog from these states.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.bus.resultData.GetRouteByNameResult;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.List;

final class RouteByNameCallBack extends HttpBaseCallBack<List<GetRouteByNameResult>> {
    final TransferPlanViewModel viewModel;

    RouteByNameCallBack(TransferPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(List<GetRouteByNameResult> getRouteByNameResults) {
        // A null or empty list counts as a failure with a no-route-found message; otherwise only
        // the first match is posted and the rest are dropped.
        if (getRouteByNameResults == null || getRouteByNameResults.isEmpty()) {
            this.viewModel.getRouteResultLiveData().postValue(ViewModelResponse.failure(new ServerException("查不到相关线路信息")));
        } else {
            this.viewModel.getRouteResultLiveData().postValue(ViewModelResponse.success(getRouteByNameResults.get(0)));
        }
    }

    @Override
    public final void onStart() {
        this.viewModel.getRouteResultLiveData().postValue(ViewModelResponse.loading());
    }

    @Override
    public final void onFailure(Exception exception) {
        // Only the exception's message is kept, wrapped in a ServerException.
        this.viewModel.getRouteResultLiveData().postValue(ViewModelResponse.failure(new ServerException(exception.getMessage())));
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        // Posts a network-failure response and returns false to the base callback.
        this.viewModel.getRouteResultLiveData().postValue(ViewModelResponse.failure(new ServerException("网络连接失败")));
        return false;
    }
}
