/*
 * Builds the recent-history list for RealTimeBusViewModel as an RxJava source: on subscription it
 * reads the saved history from BusHistoryUtil, converts each entry, appends a HistoryClearModel as
 * the last item and emits the view model's objectList once. A missing or empty history is reported
 * as a NullPointerException so observers can show an empty state, and any exception while building
 * goes to onError.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.data.model.HistoryClearModel;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.alnevex.xxtuincom.tool.BusHistoryUtil;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class HistoryLoader implements Observable.OnSubscribe {
    final RealTimeBusViewModel model;
    final LatLng latLng;

    HistoryLoader(RealTimeBusViewModel model, LatLng latLng) {
        this.model = model;
        this.latLng = latLng;
    }

    @Override
    public void call(Object o) {
        Subscriber s = (Subscriber) o;
        try {
            List<ComplexSearchModel> list = BusHistoryUtil.getInstance().getHistory();
            if (list == null || list.isEmpty())
                s.onError(new NullPointerException("暂无访问记录"));
            else {
                // objectList is shared state on the view model and is cleared first so a repeated
                // load does not append to the previous result; the emitted value is this same list
                // object.
                model.objectList.clear();
                for (ComplexSearchModel entry : list) {
                    // entries of types 0, 3 and 5 are shown as route items
                    if (entry.type == 0
                            || entry.type == 3
                            || entry.type == 5) {
                        GetRouteCollectionResult result = RealTimeBusViewModel.toRouteCollectionResult(entry);
                        model.objectList.add(result);
                    } else {
                        // Other entries keep their own type and get a distance only when a
                        // location is known; with a null latLng they are added unchanged.
                        if (latLng != null) {
                            RealTimeBusViewModel.setDistance(entry, latLng);
                        }
                        model.objectList.add(entry);
                    }
                }
                HistoryClearModel clearModel = new HistoryClearModel();
                model.objectList.add(clearModel);
                s.onNext(model.objectList);
            }
        } catch (Exception e) {
            s.onError(e);
        }
    }
}
