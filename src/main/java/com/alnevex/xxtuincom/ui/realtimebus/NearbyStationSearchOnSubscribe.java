/*
 * Runs the nearby-station lookup when subscribed. It sends the stored coordinates, with a third
 * query argument of 500, to the system/search/getByGPS endpoint through a blocking HTTP call. It
 * turns a successful result into search models and emits them with onNext, or reports a failure
 * with onError. The caller picks the thread through subscribeOn.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.nutil.http.net.model.ResponseSync;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SearchLatLonQuery;
import com.alnevex.xxtuincom.data.resultData.SearchLatLonResult;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class NearbyStationSearchOnSubscribe implements Observable.OnSubscribe {
    final NearbyStationMapActivity activity;
    final double latitude;
    final double longitude;

    NearbyStationSearchOnSubscribe(NearbyStationMapActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    //请求附近站点信息数据
    @Override
    public final void call(Object t) {
        Subscriber subscriber = (Subscriber) t;
        SearchLatLonQuery searchLatLonQuery = new SearchLatLonQuery(latitude, longitude, 500);
        BaseRequest<SearchLatLonQuery> request = new BaseRequest<SearchLatLonQuery>(searchLatLonQuery);
        ResponseSync responseSync = HttpDataController.getInstance().httpWebData("system/search/getByGPS", request, SearchLatLonResult.class);
        if (responseSync != null && responseSync.success) {
            SearchLatLonResult searchLatLonResult = (SearchLatLonResult) responseSync.Data;
            // A successful response that carries no data is reported as an error, not as an empty
            // list.
            if (searchLatLonResult != null) {
                List oneBusModels = ComplexSearchModel.bulidMainSearchModel(latitude, longitude, searchLatLonResult, 1);
                // onCompleted is never signalled after onNext, so the subscriber receives exactly
                // one value or one error.
                subscriber.onNext(oneBusModels);
            } else {
                subscriber.onError(new NullPointerException("暂无附近站点信息,请检查您的网络以及定位信息"));
            }

        } else {
            subscriber.onError(new ServerException(responseSync.Errmsg));
        }
    }
}
