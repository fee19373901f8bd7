/*
 * Handles the reply to a request for one subway line by id. On success it wraps the reply into a
 * SubWayModel holding a single title and that line's station items keyed by gid. The filter drops
 * the model when that gid is empty. The model is then expanded through SubWayModelMapper, moved
 * off the main thread by the scheduler transformer, and subscribed with a SubWayModelSubscriber. A
 * request failure and the finish of the request go to the listener, which may be null.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;
import android.text.TextUtils;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdResult;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

final class SubWayDetailCallback extends HttpBaseCallBack {
    final SubWayUtil subWayUtil;
    final SubWayUtil.SubWayHttpListener listener;
    final Context context;

    SubWayDetailCallback(SubWayUtil subWayUtil, SubWayUtil.SubWayHttpListener listener, Context context) {
        this.subWayUtil = subWayUtil;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        GetSubWayByIdResult result = (GetSubWayByIdResult)o;
        // Build a single-line subway model from the result
        Observable observable = Observable.create((Observable.OnSubscribe<SubWayModel>) subscriber -> {
            SubWayModel model = new SubWayModel();
            model.subwayMap = new HashMap<>();
            model.subwayAdapter = new HashMap<>();
            model.subwayTitleList = new ArrayList<>();
            SubWayTitleModel titleModel = new SubWayTitleModel();
            titleModel.title = result.lname;
            titleModel.gid = result.gid;
            titleModel.id = result.id;
            // The station items are stored under the same gid as the title, so code that walks
            // subwayTitleList can find each line's items in subwayAdapter by that key.
            model.subwayAdapter.put(result.gid, SubWayItemModel.bulidSubWayItemList(result.stationitem));
            model.subwayTitleList.add(titleModel);
            subscriber.onNext(model);
            subscriber.onCompleted();
        }).filter((Func1<SubWayModel, Boolean>) (model)-> model.subwayTitleList.size()>0&&!TextUtils.isEmpty(model.subwayTitleList.get(0).gid))
                .flatMap(new SubWayModelMapper(SubWayDetailCallback.this,context)).compose(RxJavaUtil.schedulerTransformer());
        // The new Subscription is stored on subWayUtil, replacing any earlier one held there.
        subWayUtil.subWaySubscription = observable.subscribe(new SubWayModelSubscriber(SubWayDetailCallback.this));
    }

    @Override
    public void onFinish() {
        if(listener!=null)
            listener.onFinished();
    }

    @Override
    public void onError(Exception e) {
        if(listener!=null)
            listener.onFailure(e);
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean onNoNetwork() {
        return true;
    }
}
