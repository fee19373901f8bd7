/*
 * Forwards the outcome of the bus-route observable to the view model's bus-paths LiveData as
 * success or failure responses, which BusPathsObserver then renders; postValue lets these calls
 * come from a background thread.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import com.amap.api.services.route.BusPath;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.api.BaseRxSubscriber;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.List;

final class BusRouteSubscriber extends BaseRxSubscriber<List<BusPath>> {
    final TransferPlanViewModel viewModel;

    BusRouteSubscriber(TransferPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(List<BusPath> data) {
        this.viewModel.getBusPathsLiveData().postValue(ViewModelResponse.success(data));
    }

    /**
     * Posts a network-failure response to the bus-paths LiveData and returns false, declining the
     * base class's error toast.
     */
    @Override
    public final boolean shouldShowErrorToast() {
        this.viewModel.getBusPathsLiveData().postValue(ViewModelResponse.failure(new ServerException("网络连接失败")));
        return false;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        this.viewModel.getBusPathsLiveData().postValue(ViewModelResponse.failure(throwable));
    }
}
