/*
 * Lets the user pick a point on an AMap map: the map view follows the activity lifecycle, and the
 * camera is moved to the device location at zoom 15.7. Each finished camera move is debounced by
 * 500 ms before its centre point is handed to LatLonPointAction on the main thread. Location
 * permission is requested only while a private preference flag is still true, and the flag is
 * cleared the first time. A denial leads either to a settings dialog, whose return triggers
 * locating again through request code 2, or to a plain notice. Picked locations and search results
 * are listed in a RecyclerView whose adapter receives the two click-listener fields.
 */
package com.alnevex.xxtuincom.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.alnevex.nutil.PermissionDispatcher.AppSettingsDialog;
import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.MapSearchResultAdapter;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.databinding.ActivityMapChooseBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.search.model.MapSearchLocationModel;
import com.alnevex.xxtuincom.ui.search.model.MapSearchResultModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

// 地图选点
public class MapChooseActivity extends AMapBaseActivity
        implements AMap.OnCameraChangeListener, PermissionDispatcher.PermissionCallbacks {
    Subscription subscription;
    ActivityMapChooseBinding binding;
    GeocodeSearch geocodeSearch; //地理搜索
    MapSearchResultAdapter adapter;
    /**
     * Holds the pending debounced camera point; it is replaced on every finished camera move and
     * cancelled in onDestroy.
     */
    private Subscription cameraSubscription;

    // 定位并移动相机
    static void locateAndMove(MapChooseActivity activity) {
        // Uses the same zoom of 15.7 as every other relocation call in this class.
        activity.locateAndMoveSimple(activity.aMap, 15.7f);
    }

    // 启动地图选点
    public static void start(AppActivity activity) {
        // Request code 100 sends the outcome to the calling AppActivity's onActivityResult.
        activity.startActivityForResult(new Intent(activity, MapChooseActivity.class), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityMapChooseBinding) bindContentView(this, R.layout.activity_map_choose);
        // 加载map
        binding.cMapView.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_ffffff);
        setToolbarTitle("地图搜索", 2);
        setNavigationIcon(R.drawable.back_orange_24);
        // The map view gets its own onCreate with the saved state before the map is initialised.
        initMap(binding.cMapView);
        // 逆地理编码
        geocodeSearch = new GeocodeSearch(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.cRecycleView.setLayoutManager(layoutManager);
        // The two listener fields are initialised with the instance, before onCreate runs, so both
        // are non-null when the adapter receives them.
        adapter = new MapSearchResultAdapter(this, locationClickListener, resultClickListener);
        binding.cRecycleView.setAdapter(adapter);

        // 定位
        if (!PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions, MyOnceLocationManager.appOpsLocationPermissions) &&
                getPreferences(MODE_PRIVATE).getBoolean(permissionPrefKey, true)) {
            // The flag is cleared before asking, so the rationale request with code 33 happens at
            // most once per preference store; on later launches without permission, the else
            // branch goes straight to locating.
            getPreferences(MODE_PRIVATE).edit().putBoolean(permissionPrefKey, false).apply();
            PermissionDispatcher.requestPermissionsWithRationale(this,
                    getString(R.string.tip_amap_permission), 33, MyOnceLocationManager.needPermissions);
        } else {
            // 定位并移动相机
            locateAndMoveSimple(aMap, 15.7f);
        }
        binding.cLocationIcon.setOnClickListener(new MapChooseLocateClickListener(this));
    }

    @Override
    public void onStart() {
        // The listener is registered before super.onStart and again in onResume because onPause
        // clears it, which keeps camera callbacks off while the page is paused.
        aMap.setOnCameraChangeListener(this);
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.cMapView.onResume();
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // Pending camera work is cancelled before super.onDestroy so no delayed point reaches
        // LatLonPointAction after teardown; the map view is destroyed last.
        if (cameraSubscription != null) {
            cameraSubscription.unsubscribe();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
        if (binding.cMapView != null) {
            binding.cMapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.cMapView.onPause();
        aMap.setOnCameraChangeListener(null);
    }

    /**
     * Preference key for the one-time permission prompt; a missing value reads as true, meaning
     * not yet asked.
     */
    private final String permissionPrefKey = "ask_for_permission";

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionDispatcher with this activity as its PermissionCallbacks.
        PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从设置页返回后重新定位
        if (requestCode == 2) {
            locateAndMoveSimple(aMap, 15.7f);
        }
    }

    @Override
    public final void onPermissionsGranted() {
        locateAndMoveSimple(aMap, 15.7f);
    }

    @Override
    public final void onPermissionsDenied(List<String> list) {
        // If a rationale may still be shown, the app settings dialog is offered with request code
        // 2, which onActivityResult turns into a new locate; otherwise a notice that cannot be
        // cancelled or dismissed by an outside touch is shown, with one neutral button.
        if (PermissionDispatcher.shouldShowAnyRationale(this, list)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog
                    .Builder(this, getString(R.string.tip_permission_ask));
            builder.mTitle = getString(R.string.tip_permission_setting);
            builder.positiveButtonText = getString(R.string.tip_permission_open);
            AppSettingsDialog.Builder cancelBuilder = builder.setNegativeButton(getString(R.string.tip_permission_cancel), new ChooseMapDialogClickListener(this));
            cancelBuilder.requestCode = 2;
            cancelBuilder.build().alertDialog.show();
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.tip_permission_notic))
                    .setNeutralButton(getString(R.string.tip_permission_ok), new MapChooseDialogClickListener(this))
                    .create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    final void zoomToDefault() {
        locateAndMoveSimple(aMap, 15.7f);
    }

    final void resetZoom() {
        locateAndMoveSimple(aMap, 15.7f);
    }

    // 经纬改变时
    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // The target is captured now, so the delayed emission carries the position where this move
        // ended.
        final LatLonPoint point = new LatLonPoint(position.target.latitude, position.target.longitude);
        // 取消上次
        if (cameraSubscription != null) {
            // Example: if moves finish at 0 ms and 300 ms, the first emission is cancelled at 300
            // ms and only the second point arrives, at about 800 ms; NoopAction1 absorbs any
            // error.
            cameraSubscription.unsubscribe();
        }
        // 500毫秒后
        cameraSubscription = Observable.create((Observable.OnSubscribe<LatLonPoint>) subscriber -> {
            String s = "移动地图结束后经纬: " + point.getLatitude() + "," + point.getLongitude();
            subscriber.onNext(point);
            subscriber.onCompleted();
        }).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LatLonPointAction(this), NoopAction1.instance);
    }

    // 选中地址
    public ViewHolderAdapterDelegate.OnClickListener<MapSearchLocationModel> locationClickListener = new LocationItemClickListener(this);

    public ViewHolderAdapterDelegate.OnClickListener<MapSearchResultModel> resultClickListener = new SearchResultItemClickListener(this);


}
