/*
 * Loads and holds the data behind the route detail page: the ordered station list, the running
 * ships and the route map line. Each request to HttpDataController copies routeId and direction,
 * which the activity sets before the first load, and passes this view model to a callback class.
 * The activity observes the lazily created MutableLiveData fields. updateShipNumbers writes
 * running-ship counts into routeDetail.station_list and republishes it through buildStationItems,
 * which turns piers into start, middle and end rows. The static helpers take the view model as an
 * argument instead of using this.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.waterbus.model.WaterRouteMapModel;
import com.alnevex.xxtuincom.data.waterbus.request.GetByRouteAndDirectionQuery;
import com.alnevex.xxtuincom.data.waterbus.request.GetByRouteIdQuery;
import com.alnevex.xxtuincom.data.waterbus.request.GetMapByRouteIdQuery;
import com.alnevex.xxtuincom.data.waterbus.response.GetByRouteAndDirectionResult;
import com.alnevex.xxtuincom.data.waterbus.response.GetByRouteIdResult;
import com.alnevex.xxtuincom.ui.BaseViewModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.water.routedetail.model.PierModel;
import com.alnevex.xxtuincom.ui.water.routedetail.model.RouteDetailModel;
import com.alnevex.xxtuincom.ui.water.routedetail.model.RouteEndItemModel;
import com.alnevex.xxtuincom.ui.water.routedetail.model.RouteMidItemModel;
import com.alnevex.xxtuincom.ui.water.routedetail.model.RouteStartItemModel;
import com.alnevex.xxtuincom.ui.water.routedetail.model.WaterShipMapModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteDetailViewModel extends BaseViewModel {
    private MutableLiveData<ViewModelResponse<List<Object>>> stationListLiveData;
    private MutableLiveData<ViewModelResponse<Boolean>> refreshLiveData;
    private MutableLiveData<ViewModelResponse<List<WaterRouteMapModel>>> routeMapLiveData;
    private MutableLiveData<ViewModelResponse<List<WaterShipMapModel>>> shipMapLiveData;
    private MutableLiveData<ViewModelResponse<String[]>> permissionLiveData;
    private MutableLiveData<ViewModelResponse<String>> startNameLiveData;
    /**
     * Unlike the others, this field is package-visible; read directly before getEndNameLiveData
     * has run, it is null, so go through the getter.
     */
    MutableLiveData<ViewModelResponse<String>> endNameLiveData;
    private MutableLiveData<ViewModelResponse<String>> shipNameLiveData;

    /**
     * 距离最近的非 "2" 类型码头
     */
    static PierModel findNearestPier(List<PierModel> pierList) {
        List<PierModel> piers = new ArrayList<>();
        for (int i = 0; i < pierList.size(); i++) {
            // Piers of type "2" are left out, and the rest compete on betweendistance.
            if (!"2".equals(pierList.get(i).type)) {
                piers.add(pierList.get(i));
            }
        }
        // Returns null when no pier of another type exists, an empty list included, since
        // Collections.min throws on an empty collection. Example: A at 300 (type 1), B at 120
        // (type 2) and C at 200 (type 1) give C.
        if (piers.isEmpty()) {
            return null;
        }
        return Collections.min(piers, (pier, other) -> Double.compare(pier.betweendistance, other.betweendistance));
    }

    static void updateShipNumbers(RouteDetailViewModel viewModel, List<GetByRouteAndDirectionResult> results) {
        for (int i = 0; i < results.size(); i++) {
            // Results match station_list by position, so result i updates pier i; a null passlist
            // counts as 0 passing ships.
            PierModel pier = viewModel.routeDetail.station_list.get(i);
            GetByRouteAndDirectionResult result = results.get(i);
            pier.pass_ship_number = result.passlist == null ? 0 : result.passlist.size();
            pier.station_ship_number = result.stationlist.size();
        }
        // The whole list is rebuilt and posted as success, so observers receive every row, not
        // just the changed counts.
        viewModel.getStationListLiveData().setValue(
                ViewModelResponse.success(buildStationItems(viewModel.routeDetail.station_list)));
    }

    static void loadRunningShips(RouteDetailViewModel viewModel, boolean showNodata) {
        // Asks for running ships on the current routeId and direction. RouteDirectionListType
        // supplies the list type for parsing, and showNodata passes to ShipMapLoadCallback
        // unchanged.
        GetByRouteAndDirectionQuery query = new GetByRouteAndDirectionQuery();
        query.route_id = viewModel.routeId;
        query.direction = viewModel.direction;
        BaseRequest<GetByRouteAndDirectionQuery> request = new BaseRequest<>(query);
        Type type = new RouteDirectionListType(viewModel).getType();
        HttpDataController.getInstance().httpWebDataAsyn(
                "water/runbus/getByRouteAndDirection",
                request, type,
                new ShipMapLoadCallback(viewModel, showNodata));
    }

    public RouteDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<ViewModelResponse<String[]>> getPermissionLiveData() {
        // Each getter creates its LiveData on the first call and returns the same instance
        // afterwards, so the activity's observers and later setValue calls share one object.
        if (permissionLiveData == null) {
            permissionLiveData = new MutableLiveData<>();
        }
        return permissionLiveData;
    }
    public final MutableLiveData<ViewModelResponse<List<Object>>> getStationListLiveData() {
        if (stationListLiveData == null) {
            stationListLiveData = new MutableLiveData<>();
        }
        return stationListLiveData;
    }

    public final MutableLiveData<ViewModelResponse<Boolean>> getRefreshLiveData() {
        if (refreshLiveData == null) {
            refreshLiveData = new MutableLiveData<>();
        }
        return refreshLiveData;
    }
    public final MutableLiveData<ViewModelResponse<String>> getStartNameLiveData() {
        if (startNameLiveData == null) {
            startNameLiveData = new MutableLiveData<>();
        }
        return startNameLiveData;
    }
    public final MutableLiveData<ViewModelResponse<String>> getEndNameLiveData() {
        if (endNameLiveData == null) {
            endNameLiveData = new MutableLiveData<>();
        }
        return endNameLiveData;
    }
    public final MutableLiveData<ViewModelResponse<String>> getShipNameLiveData() {
        if (shipNameLiveData == null) {
            shipNameLiveData = new MutableLiveData<>();
        }
        return shipNameLiveData;
    }

    public final MutableLiveData<ViewModelResponse<List<WaterRouteMapModel>>> getRouteMapLiveData() {
        if (routeMapLiveData == null) {
            routeMapLiveData = new MutableLiveData<>();
        }
        return routeMapLiveData;
    }

    public final MutableLiveData<ViewModelResponse<List<WaterShipMapModel>>> getShipMapLiveData() {
        if (shipMapLiveData == null) {
            shipMapLiveData = new MutableLiveData<>();
        }
        return shipMapLiveData;
    }

    public final String getShipName() {
        // Gives "" until a ship name has been posted; after that it returns the posted data even
        // if that data is null, and getStartName and getEndName follow the same rule.
        return getShipNameLiveData().getValue() != null
                ? getShipNameLiveData().getValue().data : "";
    }

    public final String getStartName() {
        ViewModelResponse<String> response = getStartNameLiveData().getValue();
        return response != null ? response.data : "";
    }

    public final String getEndName() {
        ViewModelResponse<String> response = getEndNameLiveData().getValue();
        return response != null ? response.data : "";
    }

    private boolean isLoading = false;

    public final void loadStations(final boolean showNodata) {
        // If the current station value has status 1, the method returns without a request.
        // Repeated calls from permission grants, the settings return or recreation then fetch
        // nothing. No value yet, or any other status, sends the request, and showNodata reaches
        // only RouteDetailLoadCallback.
        if (getStationListLiveData().getValue() != null
                && getStationListLiveData().getValue().status == 1) {

            return;
        }
        GetByRouteIdQuery query = new GetByRouteIdQuery();
        query.route_id = routeId;
        query.direction = direction;
        BaseRequest<GetByRouteIdQuery> request = new BaseRequest<>(query);
        HttpDataController.getInstance().httpWebDataAsyn(
                "water/routeStation/getByRouteIdAndDirection",
                request, GetByRouteIdResult.class,
                new RouteDetailLoadCallback(this, showNodata)
        );
    }

    /**
     * updateShipNumbers indexes into routeDetail.station_list, so routeDetail must be set before
     * it runs; routeId and direction are set by the activity from its Intent.
     */
    RouteDetailModel routeDetail;
    PierModel pier;
    String routeId;
    String direction;

    static ArrayList<Object> buildStationItems(List<PierModel> pierList) {
        ArrayList<Object> list = new ArrayList<>();
        // startIndex numbers only the rows shown: the start row is "1", each middle row takes the
        // next number, and the end row takes the current number without advancing it.
        int startIndex = 1;
        // Example: A (type 1, pass 0, ships 1), B (type 2, ships 2), C (type 1, pass 1) and D
        // (type 1) give start A "1" with index 1 and count 1, middle C "2" with index 1, and end D
        // "3".
        for (int i = 0; i < pierList.size(); i++) {
            PierModel item = pierList.get(i);
            // A type "2" pier gets no row of its own; if ships are at it or passing it, the row
            // before it gets index plus 1, once per such pier and not once per ship.
            if ("2".equals(item.type)) {
                if (item.station_ship_number > 0 || item.pass_ship_number > 0) {
                    Object last = list.get(list.size() - 1);
                    if (last instanceof RouteStartItemModel) {
                        ((RouteStartItemModel) last).index = ((RouteStartItemModel) last).index + 1;
                    }
                    if (last instanceof RouteEndItemModel) {
                        ((RouteEndItemModel) last).index = ((RouteEndItemModel) last).index + 1;
                    }
                    if (last instanceof RouteMidItemModel) {
                        ((RouteMidItemModel) last).index = ((RouteMidItemModel) last).index + 1;
                    }
                }
                continue;
            }
            // The first pier not of type "2" becomes the start row, whatever its position in
            // pierList.
            if (list.size() == 0) {
                RouteStartItemModel model = new RouteStartItemModel();
                model.station_id = item.station_id;
                model.station_name = item.station_name;
                model.number = String.valueOf(startIndex);
                // For every row type, index carries the passing ships and count the ships at the
                // station.
                model.index = item.pass_ship_number;
                model.count = item.station_ship_number;
                list.add(model);
                startIndex++;
                continue;
            }
            // An end row is made only for the last element of pierList; if that last pier is type
            // "2", the list ends on a middle row.
            if (i == pierList.size() - 1) {
                RouteEndItemModel model = new RouteEndItemModel();
                model.station_id = item.station_id;
                model.station_name = item.station_name;
                model.number = String.valueOf(startIndex);
                model.index = item.pass_ship_number;
                model.count = item.station_ship_number;
                list.add(model);
                continue;
            }
            RouteMidItemModel model = new RouteMidItemModel();
            model.station_name = item.station_name;
            model.station_id = item.station_id;
            model.index = item.pass_ship_number;
            model.count = item.station_ship_number;
            model.number = String.valueOf(startIndex);
            list.add(model);
            startIndex++;
        }
        return list;
    }

    public final void loadRouteMap() {
        GetMapByRouteIdQuery getMapByRouteIdQuery = new GetMapByRouteIdQuery();
        getMapByRouteIdQuery.direction = direction;
        getMapByRouteIdQuery.route_id = routeId;
        BaseRequest<GetMapByRouteIdQuery> request = new BaseRequest<>(getMapByRouteIdQuery);
        // Asks for the route's map line on the current routeId and direction. RouteMapListType
        // supplies the list type, and RouteMapCallBack receives this view model.
        RouteMapListType typeToken = new RouteMapListType(this);
        HttpDataController.getInstance().httpWebDataAsyn(
                "water/route/getMapByRouteID"
                , request
                , typeToken.getType()
                , new RouteMapCallBack(this));
    }

}
