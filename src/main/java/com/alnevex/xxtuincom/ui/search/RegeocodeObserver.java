/*
 * Turns one reverse-geocode reply into the rows of the MapChooseActivity list on the main thread.
 * The first row is a MapSearchLocationModel with the formatted address at the queried point. One
 * MapSearchResultModel follows for each point of interest, carrying that point's own coordinates.
 * A reply that is null or has no formatted address leaves the list as it was, and completion and
 * errors do nothing here.
 */
package com.alnevex.xxtuincom.ui.search;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.alnevex.xxtuincom.ui.search.model.MapSearchLocationModel;
import com.alnevex.xxtuincom.ui.search.model.MapSearchResultModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

final class RegeocodeObserver implements Observer<RegeocodeAddress> {
    final MapChooseActivity activity;
    /**
     * This is the queried point, and it gives the first row its coordinates instead of any
     * coordinates in the reply.
     */
    final LatLonPoint point;

    RegeocodeObserver(MapChooseActivity mapChooseActivity, LatLonPoint latLonPoint) {
        this.activity = mapChooseActivity;
        this.point = latLonPoint;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(RegeocodeAddress regeocodeAddress) {
        // RegeocodeOnSubscribe emits null when the lookup throws, so a failed lookup is dropped by
        // this check.
        if (regeocodeAddress != null && regeocodeAddress.getFormatAddress() != null) {
            this.activity.binding.cRecycleView.showRecyclerView();
            List<Object> list = new ArrayList<>();
            MapSearchLocationModel mapSearchLocationModel = new MapSearchLocationModel();
            mapSearchLocationModel.location = regeocodeAddress.getFormatAddress();
            mapSearchLocationModel.lat = this.point.getLatitude();
            mapSearchLocationModel.lon = this.point.getLongitude();
            list.add(mapSearchLocationModel);
            for (int i = 0; i < regeocodeAddress.getPois().size(); i++) {
                MapSearchResultModel mapSearchResultModel = new MapSearchResultModel();
                mapSearchResultModel.result = regeocodeAddress.getPois().get(i).toString();
                mapSearchResultModel.lat = regeocodeAddress.getPois().get(i).getLatLonPoint().getLatitude();
                mapSearchResultModel.lon = regeocodeAddress.getPois().get(i).getLatLonPoint().getLongitude();
                // City, area name and snippet are joined with no separator. For example, "A", "B"
                // and "C" give "ABC".
                mapSearchResultModel.location = regeocodeAddress.getPois().get(i).getCityName()
                        + regeocodeAddress.getPois().get(i).getAdName()
                        + regeocodeAddress.getPois().get(i).getSnippet();
                list.add(mapSearchResultModel);
            }
            // The adapter's list is replaced as a whole, and notifyDataSetChanged redraws every
            // row.
            this.activity.adapter.mList = list;
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
