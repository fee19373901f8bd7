/*
 * Runs one synchronous bus-route search between the stored start and end points and emits the
 * resulting list of bus paths, or an error, to the subscriber. The search blocks whichever thread
 * the observable is subscribed on, and a successful search emits one list followed by completion.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class BusRouteOnSubscribe implements Observable.OnSubscribe {

    /**
     * 启止点信息(包含坐标value)
     */
    final TransferPlanViewModel.StartAndEnd startAndEnd;

    /**
     * 服务 用于获得相关路线
     */
    final RouteSearch routeSearch;
    final TransferPlanViewModel viewModel;

    BusRouteOnSubscribe(TransferPlanViewModel viewModel, TransferPlanViewModel.StartAndEnd startAndEnd, RouteSearch routeSearch) {
        this.viewModel = viewModel;
        this.startAndEnd = startAndEnd;
        this.routeSearch = routeSearch;
    }

    @Override
    public final void call(Object object) {
        // The raw OnSubscribe receives an untyped object, which is cast to a subscriber of
        // bus-path lists.
        final Subscriber<List<BusPath>> subscriber = (Subscriber<List<BusPath>>) object;
        try {
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(startAndEnd.startPoint.latitude, startAndEnd.startPoint.longitude), new LatLonPoint(startAndEnd.endPoint.latitude, startAndEnd.endPoint.longitude));
            // The city argument is fixed, so every query is made for Guangzhou, with mode 0 and
            // night flag 1.
            final RouteSearch.BusRouteQuery busRouteQuery = new RouteSearch.BusRouteQuery(fromAndTo, 0, "广州", 1);
            BusRouteResult result = this.routeSearch.calculateBusRoute(busRouteQuery);
            if (result != null && result.getPaths() != null) {
                // An empty path list is reported as a NullPointerException with a walking
                // suggestion; BusPathsObserver checks for that exact type and wording to show its
                // walking hint.
                if (result.getPaths().isEmpty()) {
                    subscriber.onError(new NullPointerException("距离较近,建议步行"));
                } else {
                    subscriber.onNext(result.getPaths());
                    subscriber.onCompleted();
                }
            } else {
                // A null result or null path list gets a different message, which the observer
                // treats as a general failure with a retry prompt.
                subscriber.onError(new NullPointerException("暂无该线路公交换乘方案"));
            }
        } catch (Exception e) {
            // Any exception from building or running the query is logged and passed to the
            // subscriber as is.
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
