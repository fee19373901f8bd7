/*
 * Turns the nearby-station HTTP response into ViewModelResponse values posted to the view model's
 * stations data: loading on start, success with the built list, or failure. postValue is used so
 * updates reach LiveData observers whatever thread the callback runs on.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.resultData.SearchLatLonResult;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import java.util.List;

final class NearbyStationCallBack extends HttpBaseCallBack {
    final RealTimeBusViewModel model;
    final double latitude;
    final double longitude;

    NearbyStationCallBack(RealTimeBusViewModel model, double latitude, double longitude) {
        this.model = model;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onSuccess(Object o) {
        SearchLatLonResult result = (SearchLatLonResult) o;
        List<ComplexSearchModel> list =
                ComplexSearchModel.bulidMainSearchModel(latitude, longitude, result, 1);
        // A null or empty list from bulidMainSearchModel is reported as a ServerException rather
        // than an empty success, so observers that branch on ServerException, as
        // RealTimeBusListObserver does, show the empty view instead of the offline view.
        if (list == null || list.isEmpty()) {
            model.getStationsData().postValue(ViewModelResponse.failure(new ServerException("暂无附近站点信息,请检查您的网络以及定位信息")));
        } else {
            model.getStationsData().postValue(ViewModelResponse.success(list));
        }
    }

    @Override
    public void onStart() {
        model.getStationsData().postValue(ViewModelResponse.loading());
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(Exception e) {
        model.getStationsData().postValue(ViewModelResponse.failure(e));
    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }
}
