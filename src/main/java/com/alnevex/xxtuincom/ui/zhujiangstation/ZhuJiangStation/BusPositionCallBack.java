/*
 * Draws the running buses on the map from a parsed list of bus-position models, keeping the
 * presenter's marker list in step with the newest response. Each success replaces every earlier
 * marker, and an empty or null reply removes all of them. Both failure and finish hide the loading
 * indicator on the presenter's view.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhujiangBusPositionModel;
import com.alnevex.xxtuincom.map.GPSTOAMAP;

import java.util.List;

final class BusPositionCallBack extends HttpBaseCallBack {
    final ZhuJiangStationPresenter presenter;

    BusPositionCallBack(ZhuJiangStationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        List<ZhujiangBusPositionModel> models = (List) result;
        // With no buses, every existing marker is destroyed on the map before the list is cleared,
        // so stale buses vanish.
        if (models == null || models.size() <= 0) {
            for (int i = 0; i < this.presenter.markers.size(); i++) {
                this.presenter.markers.get(i).destroy();
            }
            this.presenter.markers.clear();
            return;
        }
        // All coordinates are converted into map_latlon first, and only then are old markers
        // removed and new ones built from those values.
        for (int busIndex = 0; busIndex < models.size(); busIndex++) {
            ZhujiangBusPositionModel busPositionModel = models.get(busIndex);
            busPositionModel.map_latlon = GPSTOAMAP.amapToWgs(busPositionModel.longitude, busPositionModel.latitude);
        }
        for (int markerIndex = 0; markerIndex < this.presenter.markers.size(); markerIndex++) {
            this.presenter.markers.get(markerIndex).destroy();
        }
        this.presenter.markers.clear();
        // One marker per bus, in list order; the presenter's list then owns each returned Marker.
        for (int busIndex = 0; busIndex < models.size(); busIndex++) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_bus));
            markerOptions.position(models.get(busIndex).map_latlon);
            // Anchor (0.5, 0.5) centres the bus icon on its position.
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.draggable(false);
            this.presenter.markers.add(this.presenter.view.getMap().addMarker(markerOptions));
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
        this.presenter.view.hideLoading();
    }

    @Override
    public final void onFinish() {
        // Loading is hidden here as well as in onFailure, so it ends whichever way the request
        // stops.
        this.presenter.view.hideLoading();
    }
}
