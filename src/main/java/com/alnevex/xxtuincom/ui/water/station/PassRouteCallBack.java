/*
 * Carries the result of the request for routes passing a station into the view model's LiveData.
 * onStart posts a loading state, success posts the station route list or a failure, and errors
 * post a failure, so the activity's observer sees each stage.
 */
package com.alnevex.xxtuincom.ui.water.station;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.waterbus.response.GetPassRouteByIdResult;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

final class PassRouteCallBack extends HttpBaseCallBack {
    final StationMsgViewModel viewModel;

    PassRouteCallBack(StationMsgViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object returnObj) {
        // The cast has no type check, so the request must name GetPassRouteByIdResult as its
        // response class, as the activity does.
        GetPassRouteByIdResult result = (GetPassRouteByIdResult) returnObj;
        // A null body becomes a failure wrapping a server exception with an incomplete-data
        // message, not a success with no list.
        if (result != null) {
            viewModel.getResponseLiveData().setValue(ViewModelResponse.success(result.stationlist));
        } else {
            viewModel.getResponseLiveData().setValue(ViewModelResponse.failure(new ServerException("数据不完整")));
        }
    }

    @Override
    public final void onError(Exception e) {
        viewModel.getResponseLiveData().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public final void onStart() {
        viewModel.getResponseLiveData().setValue(ViewModelResponse.loading());
    }

    @Override
    public final void onComplete() {

    }

    // results are posted with setValue, so the callback must run on the main thread
    @Override
    public final boolean isCallbackOnMainThread() {
        return true;
    }
}
