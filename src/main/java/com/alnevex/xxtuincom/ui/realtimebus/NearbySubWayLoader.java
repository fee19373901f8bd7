/*
 * RxJava source that, when subscribed, fetches subway data for one lid from the subway/getByLid
 * endpoint. A successful response's Data is emitted with onNext; otherwise the response's Errmsg
 * is wrapped in a ServerException and sent to onError. The HTTP call is synchronous and runs on
 * whatever thread subscribes.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.nutil.http.net.model.ResponseSync;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdQuery;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdResult;

import rx.Observable;
import rx.Subscriber;

final class NearbySubWayLoader implements Observable.OnSubscribe {
    final NearbyStationMapActivity activity;
    final int lid;

    NearbySubWayLoader(NearbyStationMapActivity activity, int lid) {
        this.activity = activity;
        this.lid = lid;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        // A fresh query is built per subscription, so resubscribing repeats the request with the
        // same lid.
        GetSubWayByIdQuery getSubWayByIdQuery = new GetSubWayByIdQuery();
        getSubWayByIdQuery.setLid(lid);
        BaseRequest<GetSubWayByIdQuery> request = new BaseRequest<>(getSubWayByIdQuery);
        ResponseSync<GetSubWayByIdResult> getSubWayByIdResultResponseSync =
                HttpDataController.getInstance().httptaskSync("subway/getByLid",
                        request, GetSubWayByIdResult.class);
        if (getSubWayByIdResultResponseSync != null && getSubWayByIdResultResponseSync.success) {
            GetSubWayByIdResult result = getSubWayByIdResultResponseSync.Data;
            subscriber.onNext(result);
        } else
            subscriber.onError(new ServerException(getSubWayByIdResultResponseSync.Errmsg));
    }
}
