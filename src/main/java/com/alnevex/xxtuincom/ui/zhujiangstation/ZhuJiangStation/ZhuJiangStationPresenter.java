/*
 * Fetches data for the station map from three endpoints, all with the same constant 34511, and
 * passes the answers to the view through the callback classes. start shows the loading dialog and
 * requests the route trace; loadRunningBus fetches the running buses; loadNextBus fetches one
 * station's next buses. Each call is asynchronous, so results arrive later in RouteTraceCallBack,
 * BusPositionCallBack and StationListCallBack.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetZhuJiangTraceQuery;
import com.alnevex.xxtuincom.data.request.GetZhujiangNextBusQuery;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangStationModel;

import java.util.ArrayList;
import java.util.List;

public final class ZhuJiangStationPresenter implements ZhuJiangStationContract.Presenter {
    ZhuJiangStationContract.View view;

    public final void start() {
        view.showLoading();
        GetZhuJiangTraceQuery traceQuery = new GetZhuJiangTraceQuery(34511);
        BaseRequest traceRequest = new BaseRequest<>(traceQuery);
        HttpDataController.getInstance().httpWebDataAsyn("bus/tourbus/route/trace", traceRequest, (new TraceListToken(this)).getType(), new RouteTraceCallBack(this));
    }

    /**
     * Lists that the callback classes can fill; they start empty and are never cleared here.
     */
    ArrayList<LatLng> route = new ArrayList<LatLng>();
    List<ZhuJiangStationModel> stations = new ArrayList<>();
    List<Marker> markers = new ArrayList<>();

    public final void loadRunningBus() {
        GetZhuJiangTraceQuery query = new GetZhuJiangTraceQuery(34511);
        BaseRequest request = new BaseRequest<>(query);
        HttpDataController.getInstance().httpWebDataAsyn("bus/tourbus/runbus", request,
                (new BusPositionListToken(this)).getType(), new BusPositionCallBack(this));
    }

    public final void loadNextBus(int stationId) {
        GetZhujiangNextBusQuery query = new GetZhujiangNextBusQuery();
        query.routeId = 34511;
        // The station id comes from a marker's station model, cast to int by the caller.
        query.stationId = stationId;
        BaseRequest request = new BaseRequest<>(query);
        HttpDataController.getInstance().httpWebDataAsyn("bus/tourbus/nextBus", request,
                (new NextBusListToken(this)).getType(), new StationListCallBack(this));
    }

    public ZhuJiangStationPresenter(ZhuJiangStationContract.View view) {
        this.view = view;
    }
}
