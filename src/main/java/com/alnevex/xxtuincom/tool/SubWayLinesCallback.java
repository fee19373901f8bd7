/*
 * Handles the transfer-lines reply for one station and fills the shared SubWayModel from it. For
 * every line with a nonzero lid it fetches the line details synchronously on the io scheduler,
 * adds a title and a station list keyed by gid, and runs SubWayMatchFunc to match station
 * coordinates. Results reach SubWayMatchSubscriber on the main thread, and the subscription is
 * kept in SubWayUtil.matchSubscription so the subscriber can release it on completion. Every
 * emission carries the same model object, which each step mutates.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.NetWorkException;
import com.alnevex.nutil.http.net.model.ResponseSync;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.model.SubWayLineNameModel;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdQuery;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdResult;
import com.alnevex.xxtuincom.data.resultData.GetSubWayLineByIdResult;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

final class SubWayLinesCallback extends HttpBaseCallBack {//换乘线路查询回调
    final SubWayUtil util;
    final SubWayUtil.SubWayHttpListener listener;
    final SubWayModel model;
    final Context context;

    SubWayLinesCallback(SubWayUtil subWayUtil, SubWayUtil.SubWayHttpListener subWayListener, SubWayModel subWayModel, Context ctx) {
        util = subWayUtil;
        listener = subWayListener;
        model = subWayModel;
        context = ctx;
    }

    /**
     * Request failures go straight to the listener, if one is set; failures inside the stream
     * arrive later through SubWayMatchSubscriber.onError.
     */
    @Override
    public void onFailure(Exception exception) {
        if (listener != null) {
            listener.onFailure(exception);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinished();
        }
    }

    /**
     * Returns true without notifying the listener of the missing network.
     */
    @Override
    public boolean handleNoNetwork() {
        return true;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object data) {
        GetSubWayLineByIdResult result = (GetSubWayLineByIdResult) data;
        // Counts only lines with a nonzero lid, the ones requested below; SubWayMatchSubscriber needs
        // the final title count to equal this number.
        int lineCount = 0;
        for (Object line : result.lines) {
            if (((SubWayLineNameModel) line).lid != 0) {
                lineCount++;
            }
        }
        model.line_number = lineCount;
        SubWayUtil subWayUtil = util;

        // Lines with lid 0 are dropped here, which matches the count above; observeOn moves the
        // HTTP calls below off the calling thread.
        Observable requestObservable = Observable.from(result.lines).filter((Func1<SubWayLineNameModel, Boolean>) lineNameModel -> {
            return Boolean.valueOf(lineNameModel.lid != 0);
        })
                .observeOn(Schedulers.io())
                .map(finalSubWayLineNameModel -> {
                    GetSubWayByIdQuery getSubWayByIdQuery = new GetSubWayByIdQuery();
                    getSubWayByIdQuery.setLid(finalSubWayLineNameModel.lid); //lid是地铁线路的id
                    ResponseSync sync = HttpDataController.getInstance().httpWebData("subway/getByLid", new BaseRequest(getSubWayByIdQuery), GetSubWayByIdResult.class);
                    // Any status other than 2 ends the whole stream with a NetWorkException, so
                    // one failed line fails all lines through onError.
                    if (sync.status != 2) {
                        throw Exceptions.propagate(new NetWorkException());
                    }
                    return sync;
                });


        SubWayModel subWayModel = model;
        // Runs once per line, in order, on one thread, so the title appended here is the last one
        // in the list when SubWayMatchFunc reads the list's final element.
        Observable matchObservable = requestObservable.map((Func1<ResponseSync, SubWayModel>) responseResult -> {
            SubWayTitleModel subWayTitleModel = new SubWayTitleModel();//这个是一条地铁路线
            subWayTitleModel.title = ((GetSubWayByIdResult) (responseResult.Data)).lname;//地铁路线的名字
            subWayTitleModel.gid = ((GetSubWayByIdResult) (responseResult.Data)).gid;//线路id
            subWayTitleModel.id = ((GetSubWayByIdResult) (responseResult.Data)).id;
            subWayModel.subwayAdapter.put(((GetSubWayByIdResult) (responseResult.Data)).gid, SubWayItemModel.bulidSubWayItemList(((GetSubWayByIdResult) (responseResult.Data)).stationitem));  //线路站点列表
            subWayModel.subwayTitleList.add(subWayTitleModel);
            return subWayModel;
        }).map(new SubWayMatchFunc(this, context)).observeOn(AndroidSchedulers.mainThread());
        subWayUtil.matchSubscription = matchObservable.subscribe(new SubWayMatchSubscriber(this));
    }
}
