/*
 * Receives a route's station list, converts each station's coordinates, adds them to the
 * presenter's stations, and flags the one nearest the current location. It then shows the route
 * and stations on the view and asks the presenter to load the running buses. A null or empty reply
 * stops the chain without any of these steps.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangStationModel;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.GPSTOAMAP;

import java.util.List;

final class NearestStationCallBack extends HttpBaseCallBack {
    final ZhuJiangStationPresenter presenter;

    NearestStationCallBack(ZhuJiangStationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        List<ZhuJiangStationModel> stations = (List) result;
        if (stations != null && stations.size() > 0) {
            ZhuJiangStationModel closestStation = null;
            for (int i = 0; i < stations.size(); i++) {
                ZhuJiangStationModel station = stations.get(i);
                station.latLng = GPSTOAMAP.amapToWgs(station.longitude, station.latitude);
                // Stations are appended to the presenter's list, not swapped in, so the nearest
                // search runs over everything the list already holds.
                this.presenter.stations.add(station);
            }
            // smallest distance found so far
            float lastDistance = 0.0f;
            // Example with distances 300, 120, 200: index 0 picks station 0 and stores 300; 120 <
            // 300 picks station 1 and stores 120; 200 is not smaller, so 120 is kept and station 1
            // wins.
            for (int stationIndex = 0; stationIndex < this.presenter.stations.size(); stationIndex++) {
                float distance = AMapUtils.calculateLineDistance(new LatLng(AMapData.getCurrentLocation().amLocation.getLatitude(),
                        AMapData.getCurrentLocation().amLocation.getLongitude()), this.presenter.stations.get(stationIndex).latLng);
                if (stationIndex == 0) {
                    closestStation = this.presenter.stations.get(stationIndex);
                } else if (distance < lastDistance) {
                    closestStation = this.presenter.stations.get(stationIndex);
                } else {
                    // Putting the stored minimum back keeps lastDistance at the smallest value; on
                    // a tie the earlier station stays chosen.
                    distance = lastDistance;
                }
                lastDistance = distance;
            }
            if (closestStation != null) {
                closestStation.is_closer = true;
            }
            // Route and stations are drawn before loadRunningBus, so bus markers are requested
            // only after the station list exists.
            this.presenter.view.showRoute(this.presenter.route);
            this.presenter.view.showStations(this.presenter.stations);
            this.presenter.loadRunningBus();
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
    }
}
