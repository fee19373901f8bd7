/*
 * Shows nearby stations on an AMap map and resolves bus-line station coordinates for the station
 * detail data. Location starts in onStart when location permission is already held; otherwise it
 * starts after the permission request coded 33 is granted. showStations replaces every marker from
 * a list of ComplexSearchModel, selects the first one, fills the info card from it and hands
 * clicks to one reused StationMarkerClickListener. appendSubWayLine stores a line's title and
 * station list keyed by gid. matchBusLineStations, which must run off the main thread, reads the
 * last stored gid, searches that line through AMap and copies coordinates and distances onto the
 * matching stored stations.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.alnevex.nutil.PermissionDispatcher.AfterPermissionGranted;
import com.alnevex.nutil.PermissionDispatcher.AppSettingsDialog;
import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdResult;
import com.alnevex.xxtuincom.databinding.ActivityNearbyStationMapBinding;
import com.alnevex.xxtuincom.databinding.LayoutMarkerStationBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NearbyStationMapActivity extends AMapBaseActivity implements PermissionDispatcher.PermissionCallbacks

{
    ActivityNearbyStationMapBinding binding;
    /**
     * Marker currently shown as selected; showStations sets it to the first station's marker and
     * onDestroy clears it.
     */
    Marker selectedMarker;
    /**
     * Request code handed to the app-settings dialog in onPermissionsDenied, separate from the 33
     * used for the location permission request itself.
     */
    private final int requestCode = 112;
    /**
     * Every station marker currently on the map, in list order; each showStations call empties and
     * rebuilds it.
     */
    List<Marker> markers = new ArrayList<>();
    /**
     * Holds this screen's Rx subscriptions; onDestroy clears it and sets it to null, so nothing
     * may be added to it after destruction.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    Subscription stationSubscription;
    Subscription busLineSubscription;
    AlertDialog dialog;
    /**
     * Created on the first showStations call with a non-null list and reused by later calls.
     */
    AMap.OnMarkerClickListener markerClickListener;

    /**
     * 在地图上显示站点marker，默认选中第一个站点
     *
     * @param activity 当前Activity
     * @param list     站点列表
     */
    static void showStations(NearbyStationMapActivity activity, List list) {
        // Old markers are removed first, so repeated calls never stack markers; with a null list
        // the map ends up empty and this call registers no click listener.
        for (Marker marker : activity.markers) {
            marker.remove();
        }
        activity.markers.clear();
        activity.selectedMarker = null;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // The raw list must hold only ComplexSearchModel items, or this cast throws
                // ClassCastException.
                ComplexSearchModel station = (ComplexSearchModel) list.get(i);
                // Index 0 gets the big selected icon and z-index 1 so it draws above the rest; for
                // example, three stations get z-indexes 1, 0, 0.
                Marker marker = activity.aMap.addMarker(new MarkerOptions()
                        .position(GPSTOAMAP.amapToWgs(station.lon, station.lat))
                        .anchor(0.5F, 0.5F)
                        .draggable(false)
                        .visible(true)
                        .icon(BitmapDescriptorFactory.fromView(activity.createMarkerView(station.type, station.n, i == 0)))
                        .zIndex(i == 0 ? 1.0F : 0.0F)
                        .infoWindowEnable(false));
                // The station model is attached to the marker so it can be read back from the
                // marker later, such as when it is clicked.
                marker.setObject(list.get(i));
                if (i == 0) {
                    activity.selectedMarker = marker;
                    activity.bindStationInfo(station);
                    activity.animateMarker(marker);
                }
                activity.markers.add(marker);
            }
            // The listener is registered even when the list is empty.
            if (activity.markerClickListener == null) {
                activity.markerClickListener = new StationMarkerClickListener(activity);
            }
            activity.aMap.setOnMarkerClickListener(activity.markerClickListener);
        }
    }

    public static void start(AppActivity activity) {
        Intent intent = new Intent(activity, NearbyStationMapActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityNearbyStationMapBinding) bindContentView(this, R.layout.activity_nearby_station_map);
        // The MapView needs each lifecycle event forwarded: onCreate here, and onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        binding.map.onCreate(savedInstanceState);
        // 初始化标题
        setToolbarTitle("地图", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        initMap(binding.map);
        binding.itemStation.getRoot().setOnClickListener(new NearbyStationClickListener(this));
        binding.ivLocation.setOnClickListener(new MapZoomClickListener(this));

    }

    @Override
    protected void onStart() {
        // This check runs on every start, so returning to the screen locates again once permission
        // exists. The value 33 must match the @AfterPermissionGranted value on requestLocation.
        if (PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions, MyOnceLocationManager.appOpsLocationPermissions)) {
            requestLocation();
        } else {
            PermissionDispatcher.requestPermissionsWithRationale(this, getString(R.string.tip_amap_permission), 33, MyOnceLocationManager.needPermissions);
        }
        // Each start installs a new camera listener in place of the previous one.
        aMap.setOnCameraChangeListener(new MapCameraChangeListener(this));
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (binding.map != null) {
            binding.map.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // Markers are removed and subscriptions cleared while the map still exists, and only then
        // is the MapView destroyed.
        super.onDestroy();
        if (markers != null && !markers.isEmpty()) {
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).remove();
            }
            markers.clear();
        }
        // selectedMarker points at one of the markers removed above; the field is nulled so the
        // activity no longer references it.
        if (selectedMarker != null) {
            selectedMarker.remove();
            selectedMarker = null;
        }
        if (subscriptions != null) {
            subscriptions.clear();
            subscriptions = null;
        }
        binding.map.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes this activity to the dispatcher as the target for onPermissionsGranted and
        // onPermissionsDenied.
        PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(33)
    private void requestLocation() {
        // Passes zoom level 15.7 to the base class's locateAndMove, which locates once and moves
        // the camera.
        locateAndMove(aMap, 15.7f, null);
    }

    @Override
    public final void onPermissionsGranted() {
        requestLocation();
    }

    @Override
    public final void onPermissionsDenied(List<String> deniedPermissions) {
        // When a rationale can still be shown, a settings dialog using request code 112 is
        // offered; otherwise a plain notice appears that can be dismissed only with its button.
        if (PermissionDispatcher.shouldShowAnyRationale(this, deniedPermissions)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(
                    this, getString(R.string.tip_permission_ask));
            builder.mTitle = getString(R.string.tip_permission_setting);
            builder.positiveButtonText = getString(R.string.tip_permission_open);
            AppSettingsDialog.Builder settingsBuilder = builder.setNegativeButton(getString(R.string.tip_permission_cancel), new EmptyDialogClickListener(this));
            settingsBuilder.requestCode = requestCode;
            settingsBuilder.build().alertDialog.show();
        } else {
            AlertDialog noticeDialog = new AlertDialog.Builder(getContext()).setMessage(getString(R.string.tip_permission_notic)).
                    setNeutralButton(getString(R.string.tip_permission_ok), new EmptyDialogCancelListener(this)).create();
            noticeDialog.setCancelable(false);
            noticeDialog.setCanceledOnTouchOutside(false);
            noticeDialog.show();
        }
    }

    /**
     * 给marker添加动画
     *
     * @param marker 需要执行动画的marker
     */
    final void animateMarker(Marker marker) {
        // Grows the marker from scale 0 to full size over 750 ms; PulseInterpolator shapes the
        // curve and MarkerAnimationListener receives the animation events.
        Animation scaleAnimiation = new ScaleAnimation(0, 1, 0, 1);
        scaleAnimiation.setAnimationListener(new MarkerAnimationListener(this));
        scaleAnimiation.setInterpolator(new PulseInterpolator(this));
        scaleAnimiation.setDuration(750);
        marker.setAnimation(scaleAnimiation);
        marker.startAnimation();
    }

    /**
     * 创建站点marker的视图
     */
    final View createMarkerView(int type, String name, boolean selected) {
        // Inflated without a parent because the view is only turned into a bitmap by
        // BitmapDescriptorFactory.fromView.
        LayoutMarkerStationBinding binding = (LayoutMarkerStationBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_marker_station, null, false);
        // 设置图标，背景色
        if (type == 1) {
            binding.ivMarker.setImageResource(selected ? R.drawable.marker_station_bus_big : R.drawable.marker_station_bus_small);
            binding.tvStation.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_437ef1_ffffff));
            binding.tvStation.setBackgroundResource(R.drawable.selector_marker_bus);
        } else if (type == 6) {
            binding.ivMarker.setImageResource(selected ? R.drawable.marker_station_subway_big : R.drawable.marker_station_subway_small);
            binding.tvStation.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_f66260_ffffff));
            binding.tvStation.setBackgroundResource(R.drawable.selector_marker_subway);
        } else if (type == 4) {
            binding.ivMarker.setImageResource(selected ? R.drawable.marker_station_wharf_big : R.drawable.marker_station_wharf_small);
            binding.tvStation.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_71d28c_ffffff));
            binding.tvStation.setBackgroundResource(R.drawable.selector_marker_wharf);
        }
        // 标记文字的选中状态
        binding.tvStation.setSelected(selected);
        binding.tvStation.setText(name);
        return binding.getRoot();
    }

    /**
     * 更新站点信息
     *
     * @param itemModel 数据模型
     */
    final void bindStationInfo(ComplexSearchModel itemModel) {
        // Type 1 and 6 choose the bus and subway icons, and every other type, including 4, shows
        // the wharf icon.
        binding.itemStation.icon.setImageResource(itemModel.type == 1 ? R.drawable.ic_station_bus : itemModel.type == 6 ? R.drawable.ic_station_subway : R.drawable.ic_station_wharf);
        binding.itemStation.stationName.setText(itemModel.n);
        binding.itemStation.stationDesc.setText(itemModel.description);
        binding.itemStation.stationDistance.setText(itemModel.km);
    }

    /**
     * 将线路的标题及站点列表加入数据模型
     *
     * @param model         公交站数据模型
     * @param subWayBybusId 线路数据
     */
    static final SubWayModel appendSubWayLine(SubWayModel model, GetSubWayByIdResult subWayBybusId) {
        SubWayTitleModel subWayTitleModel = new SubWayTitleModel();
        subWayTitleModel.title = subWayBybusId.lname;
        // 公交线路对应的gid
        subWayTitleModel.gid = subWayBybusId.gid;
        subWayTitleModel.id = subWayBybusId.id;
        // The station list is stored under the gid and the title is appended last, which
        // matchBusLineStations relies on when it reads the final title's gid.
        model.subwayAdapter.put(subWayBybusId.gid, SubWayItemModel.bulidSubWayItemList(subWayBybusId.stationitem));
        model.subwayTitleList.add(subWayTitleModel);
        return model;
    }

    /**
     * 通过高德线路查询匹配站点坐标，并标记距离当前位置最近的站点
     *
     * @param model 公交站数据模型
     */
    final SubWayModel matchBusLineStations(SubWayModel model) {
        BusLineItem lineItem = null;
        try {
            // Guards against running on the main thread, because searchBusLine below is the
            // synchronous AMap search.
            AppTool.assertWorkThread();
            String cityCode = "020";

            // Only the most recently appended line is searched; an empty title list makes this
            // index -1, and get throws.
            String subwayGid = model.subwayTitleList.get(model.subwayTitleList.size() - 1).gid;
            BusLineQuery query = new BusLineQuery(subwayGid, BusLineQuery.SearchType.BY_LINE_ID, cityCode);
            BusLineSearch search = new BusLineSearch(getApplication(), query);
            BusLineResult result = search.searchBusLine();
            // The result is used only when it answers this same query as a by-line-id search with
            // at least one line; the first line is then taken.
            if (result != null && result.getQuery() != null && result.getQuery().equals(query)) {

                if (result.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_ID && result.getBusLines() != null && !result.getBusLines().isEmpty()) {
                    lineItem = result.getBusLines().get(0);
                    new StringBuilder("BusLineName:").append(lineItem.getBusLineName());
                }
            }
            if (lineItem != null) {
                List<BusStationItem> aMapList = lineItem.getBusStations();
                // 服务端返回的公交站点信息
                List<SubWayItemModel> sList = model.subwayAdapter.get(lineItem.getBusLineId());
                for (int i = 0; i < aMapList.size(); i++) {
                    BusStationItem station = aMapList.get(i);
                    for (int j = 0; j < sList.size(); j++) {
                        SubWayItemModel subWayItem = sList.get(j);
                        // Stations are paired by exact name, and each match gets AMap's
                        // coordinates and its straight-line distance in metres from the current
                        // location. For example, AMap stations A and B against server stations B
                        // and C update only B.
                        if (subWayItem.name.equals(station.getBusStationName())) {
                            subWayItem.latLonPoint = station.getLatLonPoint();
                            subWayItem.betweendistance = AMapUtils.calculateLineDistance(GPSTOAMAP.amapToWgs(AMapData.getCurrentLocation().longitude, AMapData.getCurrentLocation().latitude), new LatLng(station.getLatLonPoint().getLatitude(), station.getLatLonPoint().getLongitude()));
                        }
                    }
                }
                // The item with the smallest betweendistance is flagged isclose. Unmatched items
                // keep the distance they already had, and an empty list makes Collections.min
                // throw.
                SubWayItemModel stationModel = Collections.min(sList, (o1, o2) -> Double.compare(o1.betweendistance, o2.betweendistance));
                stationModel.isclose = true;
                // Caches the AMap line under its id in the model.
                model.subwayMap.put(lineItem.getBusLineId(), lineItem);
            } else {
                // A missing line becomes a NullPointerException and an AMap search failure is
                // rethrown as a RuntimeException, so callers see both as unchecked errors.
                throw new NullPointerException();
            }
        } catch (AMapException e) {
            ThrowableExtension.printStackTrace(e);
            throw new RuntimeException(e);
        }
        return model;
    }
}
