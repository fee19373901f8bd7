/*
 * RxJava source used by RealTimeBusViewModel that sends the prepared request to
 * subway/getTransferLinesBySid synchronously on the subscribing thread, emitting the
 * GetSubWayLineByIdResult, or a ServerException built from the response's Errmsg when the call did
 * not succeed.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.nutil.http.net.model.ResponseSync;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.resultData.GetSubWayLineByIdResult;

import rx.Observable;
import rx.Subscriber;

final class TransferLinesSyncLoader implements Observable.OnSubscribe {
    final RealTimeBusViewModel model;
    /**
     * Supplied by the caller and resent unchanged on every subscription.
     */
    final BaseRequest request;

    TransferLinesSyncLoader(RealTimeBusViewModel model, BaseRequest request) {
        this.model = model;
        this.request = request;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        ResponseSync<GetSubWayLineByIdResult> getSubWayLineByIdResultResponseSync =
                HttpDataController.getInstance().httptaskSync("subway/getTransferLinesBySid", request, GetSubWayLineByIdResult.class);
        if (getSubWayLineByIdResultResponseSync.success) {
            GetSubWayLineByIdResult result = getSubWayLineByIdResultResponseSync.Data;
            // Emits one result holding all lines; RealTimeBusSubWayLineCountFunc accepts this type
            // and expands the lines one by one.
            subscriber.onNext(result);
        } else
            subscriber.onError(new ServerException(getSubWayLineByIdResultResponseSync.Errmsg));
    }
}
