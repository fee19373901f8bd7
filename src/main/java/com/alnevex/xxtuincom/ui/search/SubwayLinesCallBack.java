/*
 * Handles the reply listing subway lines and builds one shared SubWayModel from it. For each line
 * with a nonzero lid, it fetches the line's stations over HTTP on the IO scheduler and adds a
 * title and a station list. It then runs an AMap bus-line search that attaches station
 * coordinates, each station's distance from the current location and a closest-station flag. Each
 * result goes to SubwayResultSubscriber on the main thread. Every step changes the same model, so
 * data from all lines gathers there across emissions.
 */
package com.alnevex.xxtuincom.ui.search;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.NetWorkException;
import com.alnevex.nutil.http.net.model.ResponseSync;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.model.SubWayLineNameModel;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdQuery;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdResult;
import com.alnevex.xxtuincom.data.resultData.GetSubWayLineByIdResult;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

final class SubwayLinesCallBack extends HttpBaseCallBack {
    final SearchMapResultActivity activity;
    final SubWayModel model;

    SubwayLinesCallBack(SearchMapResultActivity activity, SubWayModel subWayModel) {
        this.activity = activity;
        this.model = subWayModel;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object o) {
        GetSubWayLineByIdResult result = (GetSubWayLineByIdResult) o;
        // line_number counts every returned line, including any with lid 0 that the filter drops.
        // SubwayResultSubscriber compares it with the titles built, so 3 lines with one lid of 0
        // give 2 titles and a mismatch.
        this.model.line_number = result.lines.size();
        // Observable.from emits on the thread that subscribes. observeOn(Schedulers.io()) moves
        // the HTTP calls for the lines off that thread, one line at a time in order.
        Observable<ResponseSync> loadSubWayObs = Observable
                .from(result.lines)
                .filter((Func1<SubWayLineNameModel, Boolean>) model -> model.lid != 0)
                .observeOn(Schedulers.io())
                .map(model -> {
                    GetSubWayByIdQuery getSubWayByIdQuery = new GetSubWayByIdQuery();
                    getSubWayByIdQuery.setLid(model.lid);
                    BaseRequest<GetSubWayByIdQuery> baseRequest = new BaseRequest<GetSubWayByIdQuery>(getSubWayByIdQuery);

                    // Blocking request to subway/getByLid for this line's lid, with the reply
                    // typed as GetSubWayByIdResult.
                    ResponseSync responseSync = HttpDataController.getInstance().httpWebData("subway/getByLid", baseRequest, GetSubWayByIdResult.class);
                    if (responseSync.status != 2) {
                        Observable.error(new NetWorkException());
                    }
                    return responseSync;
                });

        Observable<SubWayModel> $subwayObs = loadSubWayObs.map(
                (Func1<ResponseSync, SubWayModel>) responseSync -> {
                    SubWayTitleModel titleModel = new SubWayTitleModel();
                    // Data is cast to GetSubWayByIdResult, the class passed to httpWebData in the
                    // previous step.
                    titleModel.title = ((GetSubWayByIdResult) responseSync.Data).lname;
                    titleModel.gid = ((GetSubWayByIdResult) responseSync.Data).gid;
                    titleModel.id = ((GetSubWayByIdResult) responseSync.Data).id;
                    // The stations are stored under gid. The next step searches AMap with that gid
                    // and reads the list back by the returned bus-line id, so the two values must
                    // match.
                    model.subwayAdapter.put(((GetSubWayByIdResult) responseSync.Data).gid,
                            SubWayItemModel.bulidSubWayItemList(((GetSubWayByIdResult) responseSync.Data).stationitem));
                    model.subwayTitleList.add(titleModel);

                    return model;
                })
                .map(model -> {
                    try {
                        AppTool.assertWorkThread();
                        // The last title is the one the previous map step added for this same
                        // emission, because emissions pass through the chain one at a time.
                        SubWayTitleModel gid = model.subwayTitleList.get(model.subwayTitleList.size() - 1);
                        // 调用搜索方法
                        BusLineItem busLineItem = SearchMapResultActivity.searchBusLine(activity, gid.gid);
                        if (busLineItem != null) {
                            final List<BusStationItem> busStationItems = busLineItem.getBusStations();
                            final List<SubWayItemModel> subWayItemModels = model.subwayAdapter.get(busLineItem.getBusLineId());

                            // This nested loop pairs AMap stations with fetched stations by exact
                            // name. Fetched stations with no name match keep their coordinates and
                            // distance unchanged.
                            for (int i = 0; i < busStationItems.size(); i++) {
                                BusStationItem busStationItem = busStationItems.get(i);
                                for (int j = 0; j < subWayItemModels.size(); j++) {
                                    SubWayItemModel subWayItemModel = subWayItemModels.get(j);
                                    if (subWayItemModel.name.equals(busStationItem.getBusStationName())) {
                                        subWayItemModel.latLonPoint = busStationItem.getLatLonPoint();
                                        // calculateLineDistance gives metres from the current
                                        // position to the station. The current position is first
                                        // converted by GPSTOAMAP.amapToWgs, which takes longitude
                                        // first.
                                        subWayItemModel.betweendistance = AMapUtils.calculateLineDistance(
                                                GPSTOAMAP.amapToWgs(AMapData.getCurrentLocation().longitude, AMapData.getCurrentLocation().latitude),
                                                new LatLng(busStationItem.getLatLonPoint().getLatitude(), busStationItem.getLatLonPoint().getLongitude()));
                                    }
                                }
                            }
                            // Collections.min picks the smallest betweendistance. For example,
                            // 800, 350 and 1200 metres flag the 350 metre station as closest. An
                            // empty station list makes it throw NoSuchElementException.
                            SubWayItemModel min = Collections.min(subWayItemModels, (o1, o2) -> Double.compare(o1.betweendistance, o2.betweendistance));
                            min.isclose = true;

                            // subwayMap gains an entry only when the search found a line, so its
                            // size can fall short of subwayTitleList. SubwayResultSubscriber
                            // reports that gap as a failed match.
                            model.subwayMap.put(busLineItem.getBusLineId(), busLineItem);
                        } else {
                            Observable.error(new NullPointerException());
                        }
                    } catch (AMapException e) {
                        e.printStackTrace();
                        Observable.error(e);
                    }
                    return model;
                })
                .observeOn(AndroidSchedulers.mainThread());
        // The chain starts only here. SubwayResultSubscriber gets one emission per kept line, and
        // each one is the same model object with one more line filled in.
        $subwayObs.subscribe(new SubwayResultSubscriber(this));
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }

    @Override
    public final void onFailure(Exception e) {
        // When the request for the line list itself fails, the error goes straight to the activity
        // and no station data is fetched.
        activity.showError(e);
    }

    @Override
    public final void onFinish() {
    }
}
