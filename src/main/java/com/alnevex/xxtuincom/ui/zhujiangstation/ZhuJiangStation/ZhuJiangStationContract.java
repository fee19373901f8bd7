/*
 * Contract between the station map screen and its presenter. View lists what the presenter side
 * can ask of the screen, from loading feedback and map access to drawing the route, the stations
 * and the next buses. Presenter declares no methods.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangStationModel;

import java.util.ArrayList;
import java.util.List;

public interface ZhuJiangStationContract {
    interface Presenter {
    }

    interface View {
        void showLoading();

        void hideLoading();

        AMap getMap();

        void showRoute(ArrayList<LatLng> route);

        void showStations(List<ZhuJiangStationModel> stations);

        void showNextBuses(List<ZhuJiangNextBusModel> buses);

        void showNoBusHint();
    }
}
