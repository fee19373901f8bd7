/*
 * Holds the state and LiveData streams behind the real-time bus fragment, plus helpers its loaders
 * use. Four lazily created streams carry station, route, recent and subway results. For a subway
 * station, each loaded line goes through appendSubwayLine and then matchSubWayStations. The first
 * adds the line's title and stations to a shared SubWayModel; the second looks the line up with
 * the AMap bus line search, copies station coordinates and flags the station nearest the user.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdResult;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.BaseViewModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class RealTimeBusViewModel extends BaseViewModel {
    List<GetRouteCollectionResult> collectedRoutes = new ArrayList<>();
    Map<Integer, Integer> routeCounts = new HashMap<>();
    List<Object> objectList = new ArrayList<>();
    /**
     * The running subway and history requests; the fragment cancels the stored one before starting
     * another.
     */
    Subscription subwaySubscription;
    Subscription recentSubscription;

    private MutableLiveData<ViewModelResponse<List<ComplexSearchModel>>> stationsData;
    private MutableLiveData<ViewModelResponse<List<GetRouteCollectionResult>>> routesData;
    private MutableLiveData<ViewModelResponse<List<Object>>> recentData;
    private MutableLiveData<ViewModelResponse<SubWayModel>> subwayData;


    private Application application;

    static Observable createObservable(RealTimeBusViewModel viewModel, int index) {
        return Observable.create(new SubWayByLidLoader(viewModel, index));
    }

    // Fills in the "distance to you" text when the model has a position
    static void setDistance(ComplexSearchModel model, LatLng latLng) {
        // A model at exactly 0.0, 0.0 counts as having no position and keeps its current km text.
        if (model.lat != 0.0 || model.lon != 0.0) {
            float distance = AMapUtils.calculateLineDistance(latLng, new LatLng(model.lat, model.lon));
            // Below 1000 m the distance is truncated to whole metres, e.g. 856.7 gives the fixed
            // prefix plus "856m".
            if (distance < 1000.0F) {
                model.km = "\u8ddd\u79bb\u60a8" + (int) distance + "m";
            } else {
                // From 1000 m up the distance is shown in km with one decimal, e.g. 2380 m gives
                // "2.4km" after the prefix.
                model.km = "\u8ddd\u79bb\u60a8" + new DecimalFormat("0.0").format(distance / 1000.0F)
                        + "km";
            }
        }
    }

    static GetRouteCollectionResult toRouteCollectionResult(ComplexSearchModel model) {
        GetRouteCollectionResult result = new GetRouteCollectionResult();
        // Type 0 becomes type_id 1, which the click handlers open as a real-time bus page; every
        // other type becomes 4.
        result.type_id = model.type == 0 ? 1 : 4;
        result.route_id = model.i;
        result.title = model.n;
        // model.d must be a decimal integer, e.g. "1" gives direction 1; otherwise
        // NumberFormatException is thrown.
        result.direction = Integer.valueOf(model.d);
        result.dName = model.end;
        result.time = -10;
        result.count = -10;
        return result;
    }

    public RealTimeBusViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public final MutableLiveData<ViewModelResponse<List<ComplexSearchModel>>> getStationsData() {
        if (stationsData == null) {
            stationsData = new MutableLiveData<>();
        }
        return stationsData;
    }

    public final MutableLiveData<ViewModelResponse<List<GetRouteCollectionResult>>> getRoutesData() {
        if (routesData == null) {
            routesData = new MutableLiveData<>();
        }
        return routesData;
    }

    public final MutableLiveData<ViewModelResponse<List<Object>>> getRecentData() {
        if (recentData == null) {
            recentData = new MutableLiveData<>();
        }
        return recentData;
    }

    public final MutableLiveData<ViewModelResponse<SubWayModel>> getSubwayData() {
        if (subwayData == null) {
            subwayData = new MutableLiveData<>();
        }
        return subwayData;
    }

    /**
     * Records one loaded line: its station list goes into subwayAdapter under the line's gid, and
     * a title is appended to subwayTitleList. A repeated gid replaces the list but appends a
     * second title. Returns the same model, so it fits an Rx map stage.
     */
    static final SubWayModel appendSubwayLine(SubWayModel subWayModel, GetSubWayByIdResult getSubWayByIdResult) {
        SubWayTitleModel subwayTitle = new SubWayTitleModel();
        subwayTitle.title = getSubWayByIdResult.lname;
        subwayTitle.gid = getSubWayByIdResult.gid;
        subwayTitle.id = getSubWayByIdResult.id;
        subWayModel.subwayAdapter.put(getSubWayByIdResult.gid, SubWayItemModel.bulidSubWayItemList(getSubWayByIdResult.stationitem));
        subWayModel.subwayTitleList.add(subwayTitle);
        return subWayModel;
    }

    final SubWayModel matchSubWayStations(SubWayModel subWayModel) {
        try {
            // searchBusLine blocks on the network, so this must run off the main thread; both
            // pipelines call it after observeOn(Schedulers.io()).
            AppTool.assertWorkThread();
            // The last title is the one appendSubwayLine just added, so each call handles the
            // newest line; an empty title list throws IndexOutOfBoundsException.
            String busLineId = subWayModel.subwayTitleList.get(subWayModel.subwayTitleList.size() - 1).gid;
            BusLineQuery query = new BusLineQuery(busLineId, BusLineQuery.SearchType.BY_LINE_ID, "020");
            BusLineSearch search = new BusLineSearch(context, query);
            BusLineResult result = search.searchBusLine();
            BusLineItem lineItem = null;
            // The result is used only when it echoes this query, is a line-id search and has at
            // least one line; the first line is taken.
            if (result != null && result.getQuery() != null && result.getQuery().equals(query) && result.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_ID && !result.getBusLines().isEmpty()) {
                lineItem = result.getBusLines().get(0);
                new StringBuilder("BusLineName:").append(lineItem.getBusLineName());
            }
            if (lineItem != null) {
                List<BusStationItem> stationLatlons = lineItem.getBusStations();
                //重新设置站点经纬度
                List<SubWayItemModel> stations = subWayModel.subwayAdapter.get(lineItem.getBusLineId());
                for (int i = 0; i < stationLatlons.size(); i++) {
                    BusStationItem stationLatlon = stationLatlons.get(i);
                    for (int j = 0; j < stations.size(); j++) {
                        SubWayItemModel station = stations.get(j);
                        // Names must match exactly. Each matched station gets the search's
                        // coordinates and its straight-line distance in metres from the current
                        // location, after that location passes through GPSTOAMAP.amapToWgs.
                        if (station.name.equals(stationLatlon.getBusStationName())) {
                            station.latLonPoint = stationLatlon.getLatLonPoint();
                            station.betweendistance = AMapUtils.calculateLineDistance(GPSTOAMAP.amapToWgs(AMapData.getCurrentLocation().longitude, AMapData.getCurrentLocation().latitude), new LatLng(stationLatlon.getLatLonPoint().getLatitude(), stationLatlon.getLatLonPoint().getLongitude()));
                        }
                    }
                }
                // The station with the smallest betweendistance is flagged isclose, e.g. of 1200 m
                // and 300 m the 300 m one; on a tie the first in the list wins.
                Collections.min(stations, new Comparator<SubWayItemModel>() {
                    @Override
                    public int compare(SubWayItemModel o1, SubWayItemModel o2) {
                        return Double.compare(o1.betweendistance, o2.betweendistance);
                    }
                }).isclose = true;
                subWayModel.subwayMap.put(lineItem.getBusLineId(), lineItem);
            } else {
                // When no line is usable, the map stage fails, so the error reaches the
                // subscriber's onError instead of a partial model.
                throw new NullPointerException();
            }
        } catch (AMapException e) {
            e.printStackTrace();
            // The checked AMapException is wrapped because a map function cannot throw checked
            // exceptions; Rx then delivers it as an error.
            throw new RuntimeException(e);
        }
        return subWayModel;
    }
}
