/*
 * Shows one bus route as a station list in a bottom sheet laid over a map. onCreate copies the
 * Intent's RealBusModel into RealBusViewModel, subscribes one observer to each of the view model's
 * LiveData, and wires the list adapter and the buttons to separate listener classes. It then
 * requests a location, using a callback chosen by the permission state. Those observers and
 * listeners reach back into this activity's package-visible fields and static helpers. The MapView
 * inside the binding receives every lifecycle call, forwarded from the overrides below.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineSearch;
import com.alnevex.nutil.PermissionDispatcher.AppSettingsDialog;
import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityRealbusBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.login.LoginActivity;
import com.alnevex.xxtuincom.widget.CustomTypefaceSpan;
import com.alnevex.xxtuincom.widget.overlay.BusLineOverlay;
import com.alnevex.xxtuincom.widget.realBus.RealBusAdapter;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 实时公交：一条线路的站点列表与实时车辆，底部面板收起后在地图上显示线路。
 */
public class RealBusActivity extends AMapBaseActivity implements PermissionDispatcher.PermissionCallbacks {
    ActivityRealbusBinding binding;
    RealBusViewModel viewModel;
    RealBusAdapter routeAdapter;
    /**
     * Controls the bottom sheet holding the station list. It starts expanded and reports later
     * state changes to BottomSheetStateCallback.
     */
    BottomSheetBehavior mBehavior;
    BusLineItem busLineItem;
    BusLineOverlay busLineOverlay;
    /**
     * Starts as an empty list rather than null, so code that reads it before any marker exists has
     * a list to iterate.
     */
    List<Marker> markers = new ArrayList<>();
    Marker selectedMarker;
    /**
     * 线路所属公司，TitleObserver写入
     */
    String company;

    /**
     * Key for a per-activity preference recording whether location permission has been asked for.
     * A missing value reads as true, meaning not asked yet.
     */
    private final String askPermissionTag = "ask_for_permission";

    /**
     * 打开实时公交所需的线路信息，随Intent传递。
     */
    public static class RealBusModel implements Serializable {
        public String route_id;
        public String route_name;
        public String start_name;
        public String end_name;
        /**
         * Replaced by "0" in onCreate when it is null or empty.
         */
        public String direction;
        /**
         * Becomes viewModel.stationCode, which RouteDynamicCallback compares against the selected
         * station.
         */
        public String station_id;
        public String station_name;
    }

    /**
     * The model is serialized into the Intent under the key that onCreate reads back. onCreate
     * dereferences it at once, so it must not be null.
     */
    public static void start(Context context, RealBusModel model) {
        Intent intent = new Intent(context, RealBusActivity.class);
        intent.putExtra("realbus_model", model);
        context.startActivity(intent);
    }

    /**
     * Delegates to start, with the AppActivity serving as the Context.
     */
    public static void launch(AppActivity activity, RealBusModel model) {
        start(activity, model);
    }

    /**
     * 选中站点的上一行，让选中站点不贴顶；没有选中站点时为-1。
     */
    static int findScrollPosition(List<RouteModel> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                // Example: if the selected row is at index 5 the result is 4. If it is at index 0
                // the result is -1, which is the same value as when nothing is selected.
                return i - 1;
            }
        }
        return -1;
    }

    /**
     * 站点列表显示后：标题为起点至终点，显示票价，并在地图上标出车辆。
     */
    static void onRouteListShown(RealBusActivity activity) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(activity.viewModel.getStartName());
        String to = activity.getString(R.string.to);
        Typeface iconFont = MyApplication.getInstance().iconFont;
        builder.append(to);
        // The span covers only the text just appended. For example, if the builder holds 7
        // characters and the appended text is 1 character, the span runs from 7 to 8, so only the
        // separator uses the icon font.
        builder.setSpan(new CustomTypefaceSpan("", iconFont), builder.length() - to.length(), builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(activity.viewModel.getEndName());
        activity.binding.relaTvTitle.setText(builder);
        ViewModelResponse<String[]> times = activity.viewModel.getStringArrayData().getValue();
        // The ticket price is the third element of the array. It is skipped when the array has
        // fewer than three elements or that element is empty, which leaves the previous text in
        // place.
        if (times != null && times.data != null && times.data.length > 2 && !TextUtils.isEmpty(times.data[2])) {
            activity.binding.realTvWalkPrice.setText("票价:" + times.data[2]);
        }
        activity.viewModel.buildStationMarkers();
    }

    /**
     * 刷新图标旋转，RouteListObserver在数据返回后停止。
     */
    static void animateLocate(View view) {
        // Both pivots are 0.5 relative to the view itself, so the icon spins about its own centre.
        RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        anim.setFillAfter(true);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatMode(Animation.RESTART);
        // With infinite repeats, the spin only ends when something else clears the animation.
        anim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_realbus);
        // The MapView needs its own onCreate with the saved state. This bundle is the same one
        // that onSaveInstanceState fills below.
        binding.map.onCreate(savedInstanceState);
        setToolbarTitle("", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        initMap(binding.map);

        // ViewModelProviders returns the same RealBusViewModel after a configuration change, so
        // the fields set below are written again on each creation.
        viewModel = ViewModelProviders.of(this).get(RealBusViewModel.class);
        // The extra must be present, as start puts it there. A missing extra would fail on the
        // next line.
        RealBusModel model = (RealBusModel) getIntent().getSerializableExtra("realbus_model");
        viewModel.routeId = model.route_id;
        viewModel.direction = TextUtils.isEmpty(model.direction) ? "0" : model.direction;
        viewModel.stationCode = model.station_id;
        // 指定了站点时按站名选中，否则选中离当前位置最近的站点
        if (!TextUtils.isEmpty(model.station_name)) {
            viewModel.selectedRoute = new RouteModel();
            viewModel.selectedRoute.name = model.station_name;
        }

        // Each observer is bound to this activity's lifecycle. Updates reach it only while the
        // activity is started, and the observer is removed when the activity is destroyed.
        viewModel.getRouteListData().observe(this, new RouteListObserver(this));
        // Created only while still null, so a retained view model keeps its existing LiveData and
        // last value.
        if (viewModel.stationIndexData == null) {
            viewModel.stationIndexData = new MutableLiveData<>();
        }
        viewModel.stationIndexData.observe(this, new ItemChangeObserver(this));
        viewModel.getTimePlanListData().observe(this, new TimeTableNavigationObserver(this));
        viewModel.getStringArrayData().observe(this, new FirstLastNameObserver(this));
        viewModel.getFavoriteState().observe(this, new FavoriteStateObserver(this));
        viewModel.getBusLineData().observe(this, new BusLineObserver(this));
        viewModel.getRouteNameData().observe(this, new RouteNameObserver(this));
        viewModel.getMessageData().observe(this, new TitleObserver(this));
        viewModel.getMarkersData().observe(this, new MarkerListObserver(this));

        routeAdapter = new RealBusAdapter(this);
        routeAdapter.mList = new ArrayList<>();
        routeAdapter.realBusItemListener = new RealBusItemClickListener(this);
        routeAdapter.leftBusIconListener = new BusIconClickListener(this);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMain.setAdapter(routeAdapter);

        mBehavior = BottomSheetBehavior.from(binding.fragmentRealLinerList);
        // Starts expanded, so the list covers the map until the user collapses it.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setBottomSheetCallback(new BottomSheetStateCallback(this));
        binding.overturn.setOnClickListener(new RealBusToggleClickListener(this));
        binding.collect.setOnClickListener(new FavoriteClickListener(this));
        binding.refresh.setOnClickListener(new LocateClickListener(this));
        binding.share.setOnClickListener(new ShareMapClickListener(this));
        binding.ivMapLocation.setOnClickListener(new ZoomClickListener(this));
        binding.fragmentRealTitle.setOnClickListener(v -> viewModel.loadTimePlan());
        aMap.setOnMarkerClickListener(new RealBusMarkerClickListener(this));

        // 有权限则定位后加载；首次没有权限时申请一次；之后没有权限也定位加载
        if (PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions)) {
            locationManager.requestLocation(new RealBusFirstLocationCallBack(this));
        } else if (getPreferences(MODE_PRIVATE).getBoolean(askPermissionTag, true)) {
            // The flag is cleared before asking, so the permission request happens at most once
            // unless the app's data is cleared.
            getPreferences(MODE_PRIVATE).edit().putBoolean(askPermissionTag, false).apply();
            // The result comes back through onRequestPermissionsResult below, which hands it to
            // PermissionDispatcher with this activity as the callbacks.
            PermissionDispatcher.requestPermissionsWithRationale(this,
                    getString(R.string.tip_amap_permission), 33, MyOnceLocationManager.needPermissions);
        } else {
            locationManager.requestLocation(new RealBusSecondLocationCallBack(this));
        }
    }

    /**
     * 按线路名在地图数据中查找线路，匹配结果由BusLineSearchListener处理
     */
    final void searchRouteByName(String startName, String routeName) {
        // The third argument is the city the search is limited to. The startName parameter does
        // not take part in the query.
        BusLineQuery query = new BusLineQuery(routeName, BusLineQuery.SearchType.BY_LINE_NAME, "020");
        BusLineSearch search = new BusLineSearch(getContext(), query);
        // The search runs asynchronously and this method returns at once; its reply goes to the
        // listener that the view model holds.
        search.setOnBusLineSearchListener(viewModel.secondBusLineListener);
        search.searchBusLineAsyn();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added in code with R.id.menu_correction, which onOptionsItemSelected checks
        // for, and it always shows as an action.
        menu.add(Menu.NONE, R.id.menu_correction, Menu.NONE, "纠错").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_correction) {
            // 纠错的提交带着登录用户，未登录时先登录
            if (LoginResultPreference.getInstance().isLoggedIn()) {
                CorrectionActivity.start(this, viewModel.routeId, viewModel.getRouteName());
            } else {
                LoginActivity.launch(this);
            }
            // Returning true marks the item as handled, so the superclass never sees it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 回到本页时重新定位并刷新车辆
        locationManager.requestLocation(new InitLocationCallback(this));
    }

    @Override
    public final void onPermissionsGranted() {
        // Uses the same callback as the start-up path when permission was already granted.
        locationManager.requestLocation(new RealBusFirstLocationCallBack(this));
    }

    @Override
    public final void onPermissionsDenied(List<String> perms) {
        // When PermissionDispatcher reports a rationale for any denied permission, a settings
        // dialog is shown. Otherwise a notice appears whose only button goes to
        // RealBusDialogClickListener.
        if (PermissionDispatcher.shouldShowAnyRationale(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this,
                    getString(R.string.tip_permission_ask));
            builder.mTitle = getString(R.string.tip_permission_setting);
            builder.positiveButtonText = getString(R.string.tip_permission_open);
            AppSettingsDialog.Builder negativeBuilder = builder.setNegativeButton(
                    getString(R.string.tip_permission_cancel), new DismissClickListener(this));
            // Request code 2 routes the return from the settings page to onActivityResult, which
            // then loads the static route.
            negativeBuilder.requestCode = 2;
            negativeBuilder.build().alertDialog.show();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.tip_permission_notic))
                    .setNeutralButton(getString(R.string.tip_permission_ok),
                            new RealBusDialogClickListener(this)).create();
            // Neither the back key nor a tap outside closes the notice, so the user must press its
            // button.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 为设置权限页返回
        if (requestCode == 2) {
            // This runs whatever the result code is, so the page fills however the user leaves the
            // settings page.
            viewModel.loadStaticRoute(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity, which reverses the order used in onResume.
        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map state goes into the same bundle that onCreate later passes back to
        // binding.map.onCreate.
        binding.map.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still alive.
        binding.map.onDestroy();
        super.onDestroy();
    }
}
