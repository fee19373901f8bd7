/*
 * RxJava source that posts the prepared request to subway/getTransferLinesBySid synchronously on
 * the subscribing thread, emitting the GetSubWayLineByIdResult on success or a ServerException
 * carrying the server's Errmsg on failure.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.nutil.http.net.model.ResponseSync;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.resultData.GetSubWayLineByIdResult;

import rx.Observable;
import rx.Subscriber;

final class NearbyTransferLinesLoader implements Observable.OnSubscribe {
    final NearbyStationMapActivity activity;
    /**
     * Built by the caller and reused unchanged for every subscription, so each subscribe resends
     * the same request body.
     */
    final BaseRequest request;

    NearbyTransferLinesLoader(NearbyStationMapActivity activity, BaseRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        ResponseSync<GetSubWayLineByIdResult> getSubWayLineByIdResultResponseSync =
                HttpDataController.getInstance().httptaskSync("subway/getTransferLinesBySid", request, GetSubWayLineByIdResult.class);
        if (getSubWayLineByIdResultResponseSync.success) {
            GetSubWayLineByIdResult result = getSubWayLineByIdResultResponseSync.Data;
            subscriber.onNext(result);
        } else
            subscriber.onError(new ServerException(getSubWayLineByIdResultResponseSync.Errmsg));
    }
}
