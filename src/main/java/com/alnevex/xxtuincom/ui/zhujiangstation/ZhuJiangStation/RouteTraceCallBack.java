/*
 * Reads the route's trace points, converts each into the presenter's route list, and then requests
 * the route's station list. Its reply is parsed with StationListToken and handed to
 * NearestStationCallBack, which carries the chain on to stations and buses. An empty or null trace
 * sends no station request, so nothing further loads.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.amap.api.maps.model.LatLng;
import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetZhuJiangTraceQuery;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangTraceModel;
import com.alnevex.xxtuincom.map.GPSTOAMAP;

import java.util.List;

final class RouteTraceCallBack extends HttpBaseCallBack {
    final ZhuJiangStationPresenter presenter;

    RouteTraceCallBack(ZhuJiangStationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        List<ZhuJiangTraceModel> traces = (List) result;
        if (traces != null && traces.size() > 0) {
            for (int i = 0; i < traces.size(); i++) {
                ZhuJiangTraceModel trace = traces.get(i);
                LatLng tem = GPSTOAMAP.amapToWgs(trace.longitude, trace.latitude);
                // Points are appended in reply order, so the drawn polyline follows the trace
                // order.
                this.presenter.route.add(tem);
            }
            // load the stations of the route once its trace is known
            GetZhuJiangTraceQuery query = new GetZhuJiangTraceQuery(34511);
            // Route 34511 is passed both to the constructor and to the field, so the query carries
            // that id however the constructor uses it.
            query.routeId = 34511;
            BaseRequest request = new BaseRequest<>(query);
            HttpDataController.getInstance()
                    .httpWebDataAsyn("bus/tourbus/route/station", request, new StationListToken(presenter).getType(), new NearestStationCallBack(presenter));
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }

    @Override
    public final void onFailure(Exception e) {
        // Only failure hides loading here; on success the spinner stays for the later requests in
        // the chain.
        this.presenter.view.hideLoading();
    }

    @Override
    public final void onFinish() {
    }
}
