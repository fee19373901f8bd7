/*
 * Holds the state behind the real-time bus screen: the chosen route, direction and station, the
 * loaded route rows, and LiveData streams the activity observes for names, favorite state,
 * timetable, bus line and map markers. Server data comes through HttpDataController, with callback
 * objects that keep a reference to this model, while line data comes from an AMap BusLineSearch by
 * line id. Callers must set routeId and direction before the route and timetable loads, busLineId
 * before searchBusLine, and fill routeModelList before buildStationMarkers, since each reads those
 * fields directly. Every LiveData getter creates its instance on first use, so all observers and
 * writers share one object.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineSearch;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.bus.model.RouteBaseModel;
import com.alnevex.xxtuincom.data.bus.model.StationBusModel;
import com.alnevex.xxtuincom.data.bus.model.TimePlanModel;
import com.alnevex.xxtuincom.data.bus.request.GetRouteByRouteIdAndDirectionQuery;
import com.alnevex.xxtuincom.data.bus.request.GetRouteByRouteIdDynamicQuery;
import com.alnevex.xxtuincom.data.bus.request.GetTimePlanByRouteIdAndDirectionQuery;
import com.alnevex.xxtuincom.data.bus.resultData.GetRouteByRouteIdDynamicResult;
import com.alnevex.xxtuincom.data.bus.resultData.GetRouteByRouteIdStaticResult;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.tool.BusTool;
import com.alnevex.xxtuincom.ui.BaseViewModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

import java.util.ArrayList;
import java.util.List;

public class RealBusViewModel extends BaseViewModel {
    private Application application;

    /**
     * Row chosen by the user; loadDynamicRoute sets it only when its isSelect flag is true.
     */
    RouteModel selectedRoute = null;
    String pendingRouteName = null;
    /**
     * Route rows backing the list; loadDynamicRoute indexes into it and buildStationMarkers walks
     * it, so it must be filled before either runs.
     */
    List<RouteModel> routeModelList = new ArrayList<>();
    boolean isRouteLoaded = false;
    String selectedRouteName;

    private MutableLiveData<ViewModelResponse<BusLineItem>> busLineData;
    private MutableLiveData<ViewModelResponse<List<RouteModel>>> routeListData;
    private MutableLiveData<ViewModelResponse<List<TimePlanModel>>> timePlanListData;

    BusLineQuery busLineQuery;
    String busLineId;
    /**
     * routeId and direction are sent with every static, dynamic and timetable request; stationCode
     * is kept between dynamic loads.
     */
    String routeId;
    String direction;
    String stationCode;

    private MutableLiveData<ViewModelResponse<Boolean>> favoriteState;
    MutableLiveData<ViewModelResponse<String>> startNameData;
    MutableLiveData<ViewModelResponse<String>> endNameData;
    private MutableLiveData<ViewModelResponse<String[]>> stringArrayData;
    private MutableLiveData<ViewModelResponse<String>> messageData;
    private MutableLiveData<ViewModelResponse<String>> routeNameData;
    RouteBaseModel routeBaseModels;

    MutableLiveData<ViewModelResponse<Integer>> stationIndexData;
    private MutableLiveData<ViewModelResponse<ArrayList<MarkerOptions>>> markersData;

    public RealBusViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /** Whether the found bus line has this route's name and shares its start or end station. */
    static boolean matchesBusLine(RealBusViewModel model, BusLineItem item) {
        // A purely numeric route name gets 路 appended before comparing, so "12" is matched against
        // a line named "12路"; both sides pass through BusTool.cleanStationName and are compared
        // ignoring case.
        boolean sameName = BusTool.cleanStationName(item.getBusLineName())
                .equalsIgnoreCase(BusTool.cleanStationName(AppTool.isDigits(model.getRouteName()) ? model.getRouteName() + "路" : model.getRouteName()));
        // Start and end names are read with getValue().data directly, so both LiveData must
        // already hold a response.
        boolean sameStart = BusTool.cleanStationName(item.getOriginatingStation())
                .equalsIgnoreCase(BusTool.cleanStationName(model.getStartNameData().getValue().data));
        boolean sameEnd = BusTool.cleanStationName(item.getTerminalStation())
                .equalsIgnoreCase(BusTool.cleanStationName(model.getEndNameData().getValue().data));
        return sameName && (sameStart || sameEnd);
    }

    public final String getRouteName() {
        String routeName = "";
        // Returns "" until a route name response has been posted; after that the response's data
        // is passed through as it is.
        if (getRouteNameData().getValue() != null) {
            routeName = getRouteNameData().getValue().data;
        }
        return routeName;
    }

    public final MutableLiveData<ViewModelResponse<Boolean>> getFavoriteState() {
        if (favoriteState == null) {
            favoriteState = new MutableLiveData<>();
        }
        return favoriteState;
    }

    public final MutableLiveData<ViewModelResponse<List<RouteModel>>> getRouteListData() {
        if (routeListData == null) {
            routeListData = new MutableLiveData<>();
        }
        return routeListData;
    }

    public final MutableLiveData<ViewModelResponse<List<TimePlanModel>>> getTimePlanListData() {
        if (timePlanListData == null) {
            timePlanListData = new MutableLiveData<>();
        }
        return timePlanListData;
    }

    public final MutableLiveData<ViewModelResponse<String>> getStartNameData() {
        if (startNameData == null) {
            startNameData = new MutableLiveData<>();
        }
        return startNameData;
    }

    public final MutableLiveData<ViewModelResponse<String>> getEndNameData() {
        if (endNameData == null) {
            endNameData = new MutableLiveData<>();
        }
        return endNameData;
    }

    public final MutableLiveData<ViewModelResponse<String[]>> getStringArrayData() {
        if (stringArrayData == null) {
            stringArrayData = new MutableLiveData<>();
        }
        return stringArrayData;
    }

    public final MutableLiveData<ViewModelResponse<String>> getMessageData() {
        if (messageData == null) {
            messageData = new MutableLiveData<>();
        }
        return messageData;
    }

    public final MutableLiveData<ViewModelResponse<String>> getRouteNameData() {
        if (routeNameData == null) {
            routeNameData = new MutableLiveData<>();
        }
        return routeNameData;
    }

    public final MutableLiveData<ViewModelResponse<BusLineItem>> getBusLineData() {
        if (busLineData == null) {
            busLineData = new MutableLiveData<>();
        }
        return busLineData;
    }

    public final MutableLiveData<ViewModelResponse<ArrayList<MarkerOptions>>> getMarkersData() {
        if (markersData == null) {
            markersData = new MutableLiveData<>();
        }
        return markersData;
    }

    public final String getStartName() {
        // Falls back to "" when no start name has been posted, unlike matchesBusLine, which reads
        // the value directly.
        ViewModelResponse<String> response = getStartNameData().getValue();
        String startName = "";
        if (response != null) {
            startName = response.data;
        }
        return startName;
    }

    public final String getEndName() {
        ViewModelResponse<String> response = getEndNameData().getValue();
        String startName = "";
        if (response != null) {
            startName = response.data;
        }
        return startName;
    }

    public final void loadDynamicRoute(String stationCode, int selectIndex, boolean isSelect) {
        if (isSelect) {
            // With isSelect true, selectIndex must be a valid index of routeModelList, or get()
            // throws before any request is sent.
            selectedRoute = routeModelList.get(selectIndex);
        }
        // An empty or null argument keeps the earlier station code, so the request below sends the
        // field, not the parameter.
        if (!TextUtils.isEmpty(stationCode)) {
            this.stationCode = stationCode;
        }
        // A negative index such as -1 skips recording the selected name, allowing a refresh
        // without a row choice.
        if (selectIndex >= 0) {
            selectedRouteName = routeModelList.get(selectIndex).name;
        }

        GetRouteByRouteIdDynamicQuery query = new GetRouteByRouteIdDynamicQuery(routeId, direction, this.stationCode);
        BaseRequest<GetRouteByRouteIdDynamicQuery> request = new BaseRequest<>(query);

        HttpDataController.getInstance().httpWebDataAsyn(
                "bus/route/getDynamic",
                request, GetRouteByRouteIdDynamicResult.class,
                new RouteDynamicCallback(this)
        );
    }

    public final void loadStaticRoute(boolean run) {
        // The static route request is tagged with the logged-in user id; the run flag is only
        // forwarded to RouteStaticCallback, which decides what it does with it.
        String userId = LoginResultPreference.getInstance().getUserId();
        GetRouteByRouteIdAndDirectionQuery query = new GetRouteByRouteIdAndDirectionQuery(routeId, direction, userId);
        BaseRequest<GetRouteByRouteIdAndDirectionQuery> request = new BaseRequest<>(query);

        HttpDataController.getInstance().httpWebDataAsyn(
                "bus/route/getStatics",
                request, GetRouteByRouteIdStaticResult.class,
                new RouteStaticCallback(this, run)
        );
    }

    /**
     * 发车时刻表，按当前线路和方向查询，结果交给getTimePlanListData()
     */
    public final void loadTimePlan() {
        GetTimePlanByRouteIdAndDirectionQuery query = new GetTimePlanByRouteIdAndDirectionQuery(routeId, direction);
        // The response type comes from TimePlanListType's getType() instead of a class literal,
        // since a class literal cannot carry the List<TimePlanModel> element type.
        HttpDataController.getInstance().httpWebDataAsyn("bus/route/getTimePlan", new BaseRequest<>(query),
                new TimePlanListType(this).getType(), new TimePlanCallback(this));
    }

    /**
     * Created once with the model, so every searchBusLine call reuses the same listener.
     */
    private BusLineSearch.OnBusLineSearchListener busLineSearchListener = new BusLineIdSearchListener(this);

    public final void searchBusLine() {
        // Loading is published before the asynchronous search starts, so observers can show
        // progress until the listener posts a result.
        getBusLineData().setValue(ViewModelResponse.<BusLineItem>loading());

        // search the line by its AMap line id within city code "020"
        busLineQuery = new BusLineQuery(busLineId, BusLineQuery.SearchType.BY_LINE_ID, "020");
        BusLineSearch busLineSearch = new BusLineSearch(context, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(busLineSearchListener);
        busLineSearch.searchBusLineAsyn();
    }

    BusLineSearch.OnBusLineSearchListener secondBusLineListener = new BusLineSearchListener(this);

    /**
     * Flattens every route's stations and in-between stations into one marker list with the bus
     * icon, then publishes it as a success even when no station qualifies; it uses setValue, so it
     * must run on the main thread.
     */
    public final void buildStationMarkers() {
        ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
        for (int j = 0; j < routeModelList.size(); j++) {
            RouteModel routeModel = routeModelList.get(j);
            ArrayList<StationBusModel> stationBusList = routeModel.stationBusList;
            ArrayList<StationBusModel> betweenStationBusList = routeModel.betweenStationBusList;
            for (StationBusModel stationBusModel : stationBusList) {
                // Stations missing either coordinate get no marker.
                if (TextUtils.isEmpty(stationBusModel.longitude) || TextUtils.isEmpty(stationBusModel.latitude)) {
                    continue;
                }
                try {
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_bus));
                    // Coordinates are parsed from strings; a value Double.valueOf cannot parse
                    // throws and is caught below, dropping only that station.
                    LatLng latLng = GPSTOAMAP.amapToWgs(Double.valueOf(stationBusModel.longitude), Double.valueOf(stationBusModel.latitude));
                    latLng.toString();
                    markerOption.position(latLng);
                    markerOptions.add(markerOption);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // In-between stations are handled the same way as the route's own stations.
            for (StationBusModel stationBusModel : betweenStationBusList) {
                if (TextUtils.isEmpty(stationBusModel.longitude) || TextUtils.isEmpty(stationBusModel.latitude)) {
                    continue;
                }
                try {
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_bus));
                    LatLng latLng = GPSTOAMAP.amapToWgs(Double.valueOf(stationBusModel.longitude), Double.valueOf(stationBusModel.latitude));
                    latLng.toString();
                    markerOption.position(latLng);
                    markerOptions.add(markerOption);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        getMarkersData().setValue(ViewModelResponse.success(markerOptions));
    }

}
