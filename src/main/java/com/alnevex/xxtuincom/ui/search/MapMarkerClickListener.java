/*
 * Opens a detail screen for a tapped search-result marker on the map. The marker's attached model
 * decides the screen. Bus stops (type 1) and water stations (type 4) start their activities
 * directly. Metro stations (type 6) first fetch their transfer lines from the server, and
 * SubwayLinesCallBack receives the result. All other types do nothing.
 */
package com.alnevex.xxtuincom.ui.search;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetSubWayLineByIdQuery;
import com.alnevex.xxtuincom.data.resultData.GetSubWayLineByIdResult;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.ui.water.station.WaterStationActivity;

import java.util.ArrayList;
import java.util.HashMap;

final class MapMarkerClickListener implements AMap.OnMarkerClickListener {
    private final SearchMapResultActivity activity;

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers added by showMarkers carry a ComplexSearchModel here; the searched place's own
        // marker carries none and opens nothing.
        ComplexSearchModel complexSearchModel = (ComplexSearchModel) marker.getObject();

        // A marker with no model maps to 0 and falls into the default branch.
        switch (complexSearchModel == null ? 0 : complexSearchModel.type) {
            case 1:
                // 单个公交站点
                StationMsgActivity.start(activity, complexSearchModel.i, complexSearchModel.n);
                break;
            case 4:
                WaterStationActivity.start(activity.getContext(), complexSearchModel.i, complexSearchModel.n, complexSearchModel.lat, complexSearchModel.lon);
                break;
            case 6://地铁
                String itemId = complexSearchModel.i;
                // The callback receives empty maps and a list, which it is expected to fill with
                // the station's lines.
                SubWayModel subWayData = new SubWayModel();
                subWayData.subwayMap = new HashMap<>();
                subWayData.subwayAdapter = new HashMap<>();
                subWayData.subwayTitleList = new ArrayList<>();
                GetSubWayLineByIdQuery query = new GetSubWayLineByIdQuery();
                // The station id must be a decimal integer string; otherwise Integer.valueOf
                // throws NumberFormatException here, inside the click handler.
                query.sid = Integer.valueOf(itemId);
                HttpDataController.getInstance().httpWebDataAsyn("subway/getTransferLinesBySid",
                        new BaseRequest<>(query), GetSubWayLineByIdResult.class, new SubwayLinesCallBack(activity, subWayData));
                break;
            default:
                break;
        }
        // Returning true consumes the click for every marker, including the plain location marker,
        // so the map's own marker-click handling does not run.
        return true;
    }

    MapMarkerClickListener(SearchMapResultActivity activity) {
        this.activity = activity;
    }
}
