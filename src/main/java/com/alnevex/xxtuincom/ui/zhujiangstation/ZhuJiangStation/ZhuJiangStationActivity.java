/*
 * Map screen for the route the presenter fetches. It draws the route line and the station markers,
 * highlights the closest or tapped station, and asks the presenter for that station's next buses.
 * Start-up depends on location permission: with it already granted, loading begins at once;
 * otherwise a one-time request or the follow-up dialogs lead to presenter.start. The selected
 * marker, the closest marker, the closest station id and the presenter are package-visible state
 * shared with the listener classes that handle clicks, shakes, location and refresh. The map
 * view's lifecycle calls are forwarded from the activity's own lifecycle methods.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.alnevex.nutil.PermissionDispatcher.AppSettingsDialog;
import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangStationModel;
import com.alnevex.xxtuincom.databinding.ActivityZhujiangStationBinding;
import com.alnevex.xxtuincom.databinding.ToolbarMenuForLoadingBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;
import com.alnevex.xxtuincom.widget.shake.ShakeManager;

import java.util.ArrayList;
import java.util.List;

public class ZhuJiangStationActivity extends AMapBaseActivity implements AMap.OnMarkerClickListener, PermissionDispatcher.PermissionCallbacks,ZhuJiangStationContract.View {
    ActivityZhujiangStationBinding binding;
    private ToolbarMenuForLoadingBinding toolbarBinding;
    private ShakeManager shakeManager;
    /**
     * Spinner on the refresh menu's text view; it is created in onCreateOptionsMenu and stays null
     * until the menu is built.
     */
    LoadingDrawableUtil loadingDrawable;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ZhuJiangStationActivity.class));
    }

    // Highlights the tapped station marker, restores the previous one and loads the next buses for it.
    boolean selectStationMarker(Marker marker) {
        // The previously selected marker gets the plain station icon back, which has no title
        // label.
        if (selectedMarker != null) {
            selectedMarker.setIcon(BitmapDescriptorFactory.fromView(LayoutInflater.from(getContext())
                    .inflate(R.layout.marker_zhujiang_station, null)));
        }
        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.marker_zhujiang_select, null);
        ((TextView) markerView.findViewById(R.id.marker_tv_title)).setText(marker.getTitle());
        marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
        ZhuJiangStationModel model = (ZhuJiangStationModel) marker.getObject();
        // The cast holds because showStations stores each station model as its marker's object;
        // the next-bus results arrive later through the presenter's callback.
        presenter.loadNextBus((int) model.station_id);
        selectedMarker = marker;
        // Returning true marks the marker click as handled by this code.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhujiang_station);
        binding = (ActivityZhujiangStationBinding) bindContentView(this,R.layout.activity_zhujiang_station);
        // The map view must receive onCreate with the saved state before initMap uses the map.
        binding.map.onCreate(savedInstanceState);
        setToolbarTitle("珠江旅游环线", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        // The presenter has to exist before the permission branch below, since two of its paths
        // call presenter.start right away.
        presenter = new ZhuJiangStationPresenter(this);
        initMap(binding.map);

        binding.drawMap.setOnClickListener(new ScaleImageClickListener(this));
        binding.callBus.setOnClickListener(new CallBusEntryClickListener(this));
        // There are three start paths. If the permissions are already granted, it loads and
        // requests a location. On the first launch without them, it records that it asked and
        // requests them with request code 33, leaving loading to the permission callbacks. On
        // later launches without them, it loads anyway and requests a location with the alternate
        // callback.
        if (PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions)) {
            presenter.start();
            locationManager.requestLocation(new ActivityLocationCallback(this));
        } else if (getPreferences(MODE_PRIVATE).getBoolean(permissionPrefKey, true)) {
            // The flag is cleared before asking, so a denial is not followed by the same request
            // on the next launch.
            getPreferences(MODE_PRIVATE).edit().putBoolean(permissionPrefKey, false).apply();
            PermissionDispatcher.requestPermissionsWithRationale(this,
                    getString(R.string.tip_amap_permission), 33, MyOnceLocationManager.needPermissions);
        } else {
            presenter.start();
            locationManager.requestLocation(new ActivityLocationCallbackAlt(this));
        }
        // Marker taps go to MarkerClickListener, not to this activity's own onMarkerClick.
        markerClickListener = new MarkerClickListener(this);
        aMap.setOnMarkerClickListener(markerClickListener);
        enableMyLocation();

        setLocationTypeFollow();
        MyOnceLocationManager.getInstance(getContext()).requestLocation(null);
        // Initial camera target; showStations later animates to the closest station if one is
        // flagged.
        center = new LatLng(23.116091720206590, 113.327028298760750);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 15));  // 移动地图中心点，并放大地图显示
        aMap.moveCamera(CameraUpdateFactory.changeTilt(38));          // 设置地图倾斜度
        binding.location.setOnClickListener(new StationClickListener(this));
    }


    /**
     * Set on a refresh tap; its action view is replaced by the loading layout while the reload
     * runs.
     */
    MenuItem refreshItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh_menu, menu);
        // The loading layout is inflated here but is attached to the menu item only when refresh
        // is tapped.
        toolbarBinding = (ToolbarMenuForLoadingBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.toolbar_menu_for_loading, null, false);
        TextView textView = this.toolbarBinding.textView;
        textView.setText("刷新");
        textView.setTextColor(getResources().getColor(R.color.main_color));
        loadingDrawable = new LoadingDrawableUtil(textView);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Created in onCreate; the reload and other listener classes reach the presenter through this
     * field.
     */
    ZhuJiangStationPresenter presenter;

    @Override
    public final void showLoading() {
        GciDialogManager2.getInstance().showLoadingDialog(this, true);
    }

    @Override
    public final void hideLoading() {
        this.dismissDialog();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Refresh reloads the running buses and, if a marker is selected, that station's next
            // buses; loadingDrawable is set by then because the menu is built before its item can
            // be tapped.
            case R.id.menu_remind_refresh:
                refreshItem = item;
                loadingDrawable.showWithColor(getResources().getColor(R.color.colorAccent));
                MenuItemCompat.setActionView(refreshItem, toolbarBinding.getRoot());
                presenter.loadRunningBus();
                if (selectedMarker != null) {
                    ZhuJiangStationModel model = (ZhuJiangStationModel) selectedMarker.getObject();
                    presenter.loadNextBus((int) model.station_id);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view saves its own state into the bundle it later receives in onCreate.
        if (binding.map != null) {
            binding.map.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this as the PermissionCallbacks lets the dispatcher report the result through
        // onPermissionsGranted or onPermissionsDenied.
        PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onDestroy() {
        if (binding.map != null) {
            binding.map.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        // A new ShakeManager is created on each resume and destroyed in onPause, so shake handling
        // runs only while the screen is in the foreground.
        shakeManager = ShakeManager.create(getContext());
        shakeManager.registerListener().shakeListener = new ShakeSpotsListener(this);
    }

    @Override
    public void onPause() {
        binding.map.onPause();
        shakeManager.destroy();
        super.onPause();
    }

    @Override
    public final void onPermissionsGranted() {
        // With any permission denied, onPermissionsDenied starts loading instead.
        if (PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions)) {
            presenter.start();
            locationManager.requestLocation(new ActivityLocationCallback(this));
        }
    }

    @Override
    public final void onPermissionsDenied(List<String> list) {
        // When the dispatcher reports that a rationale should be shown for a denied permission, a
        // settings dialog appears; returning from settings or pressing its negative button starts
        // loading. Otherwise a notice with a single button starts loading.
        if (PermissionDispatcher.shouldShowAnyRationale(this, list)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this,
                    this.getString(R.string.tip_permission_ask));
            builder.mTitle = this.getString(R.string.tip_permission_setting);
            builder.positiveButtonText = this.getString(R.string.tip_permission_open);
            builder = builder.setNegativeButton(this.getString(R.string.tip_permission_cancel),
                    new ReloadOnCancelListener(this));
            // This code must match the check in onActivityResult, which restarts loading on return
            // from the settings screen.
            builder.requestCode = 2;
            builder.build().alertDialog.show();
        } else {
            AlertDialog dialog = (new AlertDialog.Builder(this.getContext()))
                    .setMessage(this.getString(R.string.tip_permission_notic))
                    .setNeutralButton(this.getString(R.string.tip_permission_ok),
                            new ReloadOnNeutralListener(this))
                    .create();
            // Neither the back key nor an outside touch closes the notice, so its neutral button
            // is the only way on, and that button starts loading.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private LatLng center;
    private AMap.OnMarkerClickListener markerClickListener;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings screen, loading restarts whether or not the permission was
        // granted.
        if (requestCode == 2) {
            presenter.start();
        }
    }

    @Override
    public final void showRoute(ArrayList<LatLng> route) {
        // Clearing removes every marker and line on the map, so station markers drawn earlier also
        // go, and stations have to be drawn after the route.
        aMap.clear();
        // An alpha of 200 out of 255 leaves the route line slightly transparent.
        aMap.addPolyline((new PolylineOptions()).color(Color.argb(200, 0, 102, 203))
                .addAll(route).useGradient(true).width(20.0F));
    }

    @Override
    public final void showStations(List<ZhuJiangStationModel> stations) {
        // Each station becomes a marker. A station flagged is_closer gets the labeled icon,
        // becomes both selectedMarker and closestMarker, moves the camera to it at zoom 15 and
        // triggers a next-bus load. If several are flagged, the last one wins; if none is flagged,
        // the selection fields keep their earlier values.
        for (int i = 0; i < stations.size(); ++i) {
            MarkerOptions options = new MarkerOptions();
            if (stations.get(i).is_closer) {
                View markerText = LayoutInflater.from(this.getContext())
                        .inflate(R.layout.marker_zhujiang_select, null);
                TextView titleView = (TextView) markerText.findViewById(R.id.marker_tv_title);
                titleView.setText(stations.get(i).station_name);
                options.icon(BitmapDescriptorFactory.fromView(markerText));
            } else {
                options.icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this.getContext())
                        .inflate(R.layout.marker_zhujiang_station, null)));
            }

            options.position(stations.get(i).latLng);
            Marker marker = this.aMap.addMarker(options);
            if (stations.get(i).is_closer) {
                selectedMarker = marker;
                closestMarker = marker;
                closestStationId = (int) stations.get(i).station_id;
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(stations.get(i).latLng, 15));
                presenter.loadNextBus((int) stations.get(i).station_id);
            }

            // The model stored here is what selectStationMarker, the refresh handler and
            // CallBusEntryClickListener cast back to ZhuJiangStationModel.
            marker.setObject(stations.get(i));
            marker.setTitle(stations.get(i).station_name);
        }

    }

    @Override
    public final AMap getMap() {
        return binding.map.getMap();
    }

    /**
     * Set by showStations and selectStationMarker; read by CallBusEntryClickListener and the
     * refresh handler to pick the station to act on.
     */
    public Marker selectedMarker;
    /**
     * Marker flagged is_closer in the last station list; null until such a station arrives.
     */
    public Marker closestMarker;
    /**
     * Id of the closest station, opened by ScaleImageClickListener; zero until a closest station
     * is known.
     */
    int closestStationId;
    /**
     * Preference key for the flag that allows the permission request only once.
     */
    private final String permissionPrefKey = "ask_for_permission";

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public final void showNextBuses(List<ZhuJiangNextBusModel> data) {
        // runOnUiThread runs at once when called on the UI thread and posts otherwise, so callers
        // on any thread are handled; NextBusUpdater draws the buses.
        this.runOnUiThread(new NextBusUpdater(this, data));
    }

    @Override
    public final void showNoBusHint() {
        // Same threading rule as showNextBuses; NoBusResetRunnable does the reset.
        this.runOnUiThread(new NoBusResetRunnable(this));
    }
}
