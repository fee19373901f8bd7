/*
 * Entry point for subway queries. getTransferLines and getSubWayById send async HTTP requests
 * whose callbacks build a SubWayModel, and queryBusLine fetches one line from the AMap bus line
 * search. buildStationMatchObservable turns a filled model into a stream that matches station
 * coordinates line by line and emits the model once every title has a matched line. The two
 * Subscription fields let the subscribers release their streams when they complete.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdQuery;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdResult;
import com.alnevex.xxtuincom.data.request.GetSubWayLineByIdQuery;
import com.alnevex.xxtuincom.data.resultData.GetSubWayLineByIdResult;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SubWayUtil {
    /**
     * Released by SubWayModelSubscriber.onCompleted.
     */
    Subscription subWaySubscription;
    /**
     * Set by SubWayLinesCallback when matching starts and released by
     * SubWayMatchSubscriber.onCompleted.
     */
    public Subscription matchSubscription;

    //匹配各线路站点坐标，并标记离当前位置最近的站点
    static Observable buildStationMatchObservable(SubWayUtil util, Context context, SubWayModel model) {
        // Emits the model once, then one title per element; any line for which BusLineQueryFunc
        // yields null is dropped.
        return Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            subscriber.onNext(model);
            subscriber.onCompleted();
        }).flatMap(new SubWayTitleListFunc(util)).observeOn(Schedulers.io()).map(new BusLineQueryFunc(util, context))
                .filter((Func1<BusLineItem, Boolean>) busLineItem -> busLineItem != null)
                .map((Func1<BusLineItem, SubWayModel>) busLineItem -> {
                    AppTool.assertWorkThread();
                    List<BusStationItem> busStations = busLineItem.getBusStations();
                    // The station list is looked up by the line id from the search, so that id
                    // must equal the key the list was stored under.
                    List subWayItemModelList = model.subwayAdapter.get(busLineItem.getBusLineId());
                    for (int i = 0; i < busStations.size(); i++) {
                        BusStationItem busStationItem = busStations.get(i);
                        for (int k = 0; k < subWayItemModelList.size(); k++) {
                            SubWayItemModel subWayItemModel = (SubWayItemModel) subWayItemModelList.get(k);
                            if (subWayItemModel.name.equals(busStationItem.getBusStationName())) {
                                subWayItemModel.latLonPoint = busStationItem.getLatLonPoint();
                                subWayItemModel.betweendistance = AMapUtils.calculateLineDistance(GPSTOAMAP.amapToWgs(AMapData.getCurrentLocation().longitude, AMapData.getCurrentLocation().latitude),
                                        new LatLng(busStationItem.getLatLonPoint().getLatitude(), busStationItem.getLatLonPoint().getLongitude()));
                            }
                        }
                    }
                    ((SubWayItemModel) Collections.min(subWayItemModelList,
                            (first, second) -> Double.compare(((SubWayItemModel) first).betweendistance,
                                    ((SubWayItemModel) second).betweendistance))).isclose = true;
                    // Each matched line adds one entry, and the filter that follows lets the model
                    // through only once subwayMap has one entry per title. With 3 titles the first
                    // two emissions are dropped and the third passes; a line dropped as null keeps
                    // the count at 2, so nothing is emitted.
                    model.subwayMap.put(busLineItem.getBusLineId(), busLineItem);
                    return model;
                })
                .filter((Func1<SubWayModel, Boolean>) subWayModel -> subWayModel.subwayMap.size() == subWayModel.subwayTitleList.size())
                .flatMap(new SubWayModelToObservable(util));
    }

    /**
     * Starts with an empty model and sends sid to subway/getTransferLinesBySid;
     * SubWayLinesCallback fills the model and reports to listener. A sid that is null or not a
     * decimal integer makes Integer.valueOf throw NumberFormatException before any request is
     * sent.
     */
    public final void getTransferLines(Context context, String str, final SubWayHttpListener listener) {//str为sid的值
        SubWayModel subWayModel = new SubWayModel();
        subWayModel.subwayMap = new HashMap();
        subWayModel.subwayAdapter = new HashMap();
        subWayModel.subwayTitleList = new ArrayList();
        GetSubWayLineByIdQuery getSubWayLineByIdQuery = new GetSubWayLineByIdQuery();//根据sid返回lineitem列表
        getSubWayLineByIdQuery.sid = Integer.valueOf(str).intValue();
        HttpDataController.getInstance().httpWebDataAsyn("subway/getTransferLinesBySid", new BaseRequest(
                getSubWayLineByIdQuery), GetSubWayLineByIdResult.class, new SubWayLinesCallback(this, listener, subWayModel, context));
    }

    //查询失败时抛出，流以错误结束
    static BusLineItem queryBusLineSafely(Context context, SubWayTitleModel model) {
        // Prints the stack trace and ends the stream with the error when the search throws
        // AMapException.
        BusLineItem busLineItem;
        try {
            AppTool.assertWorkThread();
            busLineItem = queryBusLine(context, model.gid);
        } catch (AMapException e) {
            ThrowableExtension.printStackTrace(e);
            throw new RuntimeException(e);
        }
        return busLineItem;
    }

    /**
     * Runs a blocking search for one line by its id and accepts the result only if it echoes the
     * same query with the BY_LINE_ID category. An accepted result returns its first line;
     * otherwise the method returns null. An accepted result with an empty line list makes get(0)
     * throw IndexOutOfBoundsException, and search failures surface as AMapException.
     */
    static BusLineItem queryBusLine(Context context, String busLineId ) throws AMapException {
        BusLineItem busLineItem;
        BusLineQuery busLineQuery = new BusLineQuery(busLineId, BusLineQuery.SearchType.BY_LINE_ID, "020");
        BusLineResult searchBusLine = new BusLineSearch(context, busLineQuery).searchBusLine();
        if (!(searchBusLine == null || searchBusLine.getQuery() == null)) {
            if (searchBusLine.getQuery().equals(busLineQuery) && searchBusLine.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_ID) {
                busLineItem = searchBusLine.getBusLines().get(0);
                new StringBuilder("BusLineName:").append(busLineItem.getBusLineName());
                return busLineItem;
            }
        }
        busLineItem =null;
        return busLineItem;
    }

    /**
     * Sends sid as the line id to subway/getByLid, and SubWayDetailCallback handles the reply; a
     * null or non-numeric sid throws NumberFormatException.
     */
    public final void getSubWayById(Context context, String sid, final SubWayHttpListener listener) {
        GetSubWayByIdQuery getSubWayByIdQuery = new GetSubWayByIdQuery();
        getSubWayByIdQuery.setLid(Integer.valueOf(sid));
        HttpDataController.getInstance().httpWebDataAsyn("subway/getByLid", new BaseRequest(getSubWayByIdQuery),GetSubWayByIdResult.class,  new SubWayDetailCallback(this, listener, context));
    }

    //回调接口
    public interface SubWayHttpListener {
        /**
         * Receives request and stream failures, including a ServerException when line matching
         * fails.
         */
        void onFailure(Throwable e);

        /**
         * Called from SubWayLinesCallback.onFinish.
         */
        void onFinished();

        void onSuccess(SubWayModel model);
    }
}
