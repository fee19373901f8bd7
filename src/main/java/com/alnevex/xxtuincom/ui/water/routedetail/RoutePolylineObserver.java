/*
 * Draws a route on the AMap as one polyline through all its points and puts markers on the points
 * flagged as stops. A loading dialog is opened when loading starts and stored on the activity.
 * onSuccess and onError both cancel it, so loading must come first. The bounds of all points are
 * gathered on activity.boundsBuilder and used to frame the whole route with 40 dp of padding.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.waterbus.model.WaterRouteMapModel;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

final class RoutePolylineObserver extends ViewModelObserver<List<WaterRouteMapModel>> {
    final RouteDetailActivity activity;

    RoutePolylineObserver(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading() {
        // Stored on the activity so the later success or error call can cancel the same dialog.
        activity.dialog = GciDialogManager2.getInstance()
                .showLoadingDialog(activity, false);
    }

    @Override
    public final void onSuccess(List<WaterRouteMapModel> response) {
        List<WaterRouteMapModel> list = response;
        activity.dialog.cancel();
        // Clearing removes everything already drawn, including any ship markers, so each result
        // redraws the map from scratch.
        activity.aMap.clear();
        PolylineOptions rectOptions = new PolylineOptions()
                .color(activity.getResources().getColor(R.color.color_4287ff))
                .width(18f);

        // A fresh builder each time, so bounds from an earlier route never widen the new one.
        activity.boundsBuilder = LatLngBounds.builder();
        Marker startMarker = null;
        // One MarkerOptions is reused; position, title and icon are overwritten for each stop
        // before addMarker reads them.
        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.5f, 0.5f);
        for (int i = 0; i < list.size(); i++) {
            WaterRouteMapModel point = list.get(i);
            // The lng and lat strings must parse as doubles, or Double.valueOf throws
            // NumberFormatException. Every point goes into the line and bounds, flagged or not.
            LatLng latLng = GPSTOAMAP.amapToWgs(Double.valueOf(point.lng),
                    Double.valueOf(point.lat));

            // 添加点
            rectOptions.add(latLng);
            // 更新bounds数据
            activity.boundsBuilder.include(latLng);

            // Only points whose iss is "1" get a marker. The first flagged point gets the start
            // icon, a flagged point at the last index gets the end icon, and every other flagged
            // point gets the intermediate icon. For example, with five points flagged at indices
            // 0, 2 and 4, they get start, intermediate and end. If the last point is not flagged,
            // no end icon is drawn.
            if ("1".equals(point.iss)) {
                markerOptions.position(latLng).title(point.sn);
                // This is checked before the last-index case, so a route whose only flagged point
                // is the last one shows it as the start.
                if (startMarker == null) {
                    markerOptions.icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.ic_map_start));
                    startMarker = activity.aMap.addMarker(markerOptions);
                } else if (i == list.size() - 1) {
                    markerOptions.icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.ic_map_end));
                    activity.aMap.addMarker(markerOptions);
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_map_zhan_plus));
                    activity.aMap.addMarker(markerOptions);
                }
            }
        }

        activity.aMap.addPolyline(rectOptions);
        // 移动镜头以显示整条线路
        activity.aMap.animateCamera(CameraUpdateFactory
                .newLatLngBounds(activity.boundsBuilder.build(),
                        AppTool.dpToPx(activity.getContext(), 40)));
    }

    @Override
    public final void onError(Throwable e) {
        activity.showError(e);
        // The dialog is cancelled here too, since loading opened it whether the request then
        // succeeded or failed.
        activity.dialog.cancel();
        activity.showToast("暂无法匹配地图线路");
    }
}
