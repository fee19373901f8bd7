/*
 * Plans a trip between a start and an end point on an AMap map, in bus mode or drive mode, and
 * shows the resulting plans. The end point can arrive in the launch intent, and either point can
 * be picked later through onActivityResult. searchRoute branches on mode: bus mode posts to the
 * view model's LiveData and runs an Rx search on the io scheduler, while drive mode asks the
 * AMapNavi singleton to calculate routes and waits for its listener. showBusPaths and
 * showDrivePlans then fill the adapters and draw map overlays. The startAndEnd, mode and overlay
 * fields are shared by these paths, and all of them run on the main thread.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteSearch;
import com.alnevex.nutil.PermissionDispatcher.AfterPermissionGranted;
import com.alnevex.nutil.PermissionDispatcher.AppSettingsDialog;
import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.BusPlanDetailAdapter;
import com.alnevex.xxtuincom.adapter.DrivePlanAdapter;
import com.alnevex.xxtuincom.databinding.ActivityTransferPlanBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanBusModel;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanEndModel;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanStartModel;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanWalkModel;
import com.alnevex.xxtuincom.ui.transferplan.model.DrivePlanModel;
import com.alnevex.xxtuincom.widget.overlay.BusRouteSelectOverlay;
import com.alnevex.xxtuincom.widget.overlay.DriveRouteOverlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Permission callbacks come back through PermissionDispatcher, and location is only requested
 * after the permission check in onCreate.
 */
public class TransferPlanActivity extends AMapBaseActivity implements PermissionDispatcher.PermissionCallbacks {

    BusRouteSelectOverlay busRouteOverlay;
    DriveRouteOverlay driveRouteOverlay;
    AlertDialog alertDialog2;
    Marker locationMarker;
    ActivityTransferPlanBinding binding;
    TransferPlanViewModel viewModel;
    BottomSheetBehavior bottomSheet;
    List<BusPath> busPaths = new ArrayList<>();
    List<DrivePlanModel> drivePlans = new ArrayList<>();
    /**
     * Index into drivePlans and the drive polylines. Both lists are filled in the same order, so
     * one index addresses both.
     */
    int selectedPlan = 0;
    private RouteSearch routeSearch;
    /*用于显示当前是公交模式还是驾车模式*/
    int mode;
    /**
     * Set outside this class before an address picker is launched. onActivityResult reads it to
     * decide whether the picked address fills the start (16) or the end (17).
     */
    int pendingRequest;

    private BusPlanDetailAdapter busDetailAdapter;
    BusPlanAdapter busPlanAdapter;
    DrivePlanAdapter drivePlanAdapter;
    IntelligentMethodFragment intelligentFragment;

    private IntelligentMethodFragment.DriveMode driveMode = new IntelligentMethodFragment.DriveMode();

    AMapNavi naviManager;// 驾车导航
    private AMapNaviListener naviListener;//驾车规划监听

    /**
     * Read from the "is-model" extra. When true, the screen opens in drive mode, and the plan
     * panels stay hidden until both points are valid.
     */
    private boolean isModel;
    /*顶部的出发地与目的地模型*/
    TransferPlanViewModel.StartAndEnd startAndEnd = new TransferPlanViewModel.StartAndEnd();

    /**
     * Launches with no destination. The "is-model" flag makes onCreate start in drive mode.
     */
    public static void startWithModel(AppActivity activity) {
        Intent intent = new Intent(activity, TransferPlanActivity.class);
        intent.putExtra("is-model", true);
        activity.startActivity(intent);
    }

    /**
     * Launches in bus mode with the destination name and coordinates prefilled. onCreate reads
     * these as "end_name" and "end_latlng".
     */
    public static void start(AppActivity activity, String name, LatLng latLng) {
        Intent intent = new Intent(activity, TransferPlanActivity.class);
        intent.putExtra("end_name", name);
        intent.putExtra("end_latlng", latLng);
        activity.startActivity(intent);
    }

    /**
     * Any coordinate at or below zero counts as invalid, not just null. For example, (0.0, 116.4)
     * and (39.9, -1.0) are both rejected, so only points with both values above zero pass.
     */
    static boolean isInvalidLatLng(LatLng latLng) {
        return latLng == null || latLng.latitude <= 0.0 || latLng.longitude <= 0.0;
    }

    /**
     * 展示公交方案列表、详情、地图路线与页码指示点
     */
    void showBusPaths(List<BusPath> paths) {
        // Paths are copied into busPaths so that sorting does not reorder the caller's list.
        // Because the first path is read without a size check, callers must pass at least one
        // path.
        busPaths.clear();
        busPaths.addAll(paths);
        // 按耗时从短到长排序
        Collections.sort(busPaths, (path, other) -> Float.compare(path.getDuration(), other.getDuration()));
        // The pager adapter gets the same sorted order, so page index i matches busPaths index i
        // and indicator dot i.
        busPlanAdapter.paths.clear();
        busPlanAdapter.paths.addAll(busPaths);
        busPlanAdapter.notifyDataSetChanged();
        // After the sort, index 0 is the fastest plan. Its steps fill the detail list to match the
        // first pager page and the preselected dot.
        showBusSteps(busPaths.get(0));
        for (int i = 0; i < busPaths.size(); i++) {
            // Every plan is drawn on the map, and only the first (fastest) gets true as the last
            // argument.
            busRouteOverlay.drawBusRoute(busPaths.get(i).getSteps(),
                    new LatLonPoint(startAndEnd.startPoint.latitude, startAndEnd.startPoint.longitude),
                    new LatLonPoint(startAndEnd.endPoint.latitude, startAndEnd.endPoint.longitude), i == 0);
        }
        // The zoom padding of 150dp and 160dp leaves room for the top panel and the bottom sheet.
        busRouteOverlay.zoomToBounds(AppTool.dpToPx(getContext(), 150.0F), AppTool.dpToPx(getContext(), 160.0F));
        // Old dots are removed first, so the dot count always equals the new path count.
        binding.busPlanBinding.lnyIndicator.removeAllViews();
        for (int i = 0; i < paths.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setImageResource(R.drawable.selector_point_888888_fd2b7d);
            int padding = AppTool.dpToPx(getContext(), 1.0F);
            int size = AppTool.dpToPx(getContext(), 10.0F);
            int margin = AppTool.dpToPx(getContext(), 5.0F);
            point.setPadding(padding, padding, padding, padding);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            if (i > 0 || i < paths.size() - 1) {
                params.setMargins(margin, 0, margin, 0);
            }
            if (i == 0) {
                point.setSelected(true);
            }
            binding.busPlanBinding.lnyIndicator.addView(point, params);
        }
        // The pager is reset to page 0 to agree with the dot and steps selected above.
        binding.busPlanBinding.vpPlans.setCurrentItem(0);
    }

    /**
     * 展示驾车规划得到的路线，并默认选中第一条
     */
    void showDrivePlans(int[] routeIds) {
        // The route IDs come from the navigation engine. Each one is looked up in getNaviPaths()
        // and turned into a plan model, in the same order as routeIds.
        drivePlans.clear();
        driveRouteOverlay.clearAll();
        HashMap<Integer, AMapNaviPath> naviPaths = naviManager.getNaviPaths();
        for (int routeId : routeIds) {
            DrivePlanModel model = DrivePlanModel.fromPath(routeId, naviPaths.get(routeId));
            drivePlans.add(model);
        }
        // The adapter's selection is reset to 0 so it agrees with selectedPlan, which is set to 0
        // below.
        if (drivePlanAdapter.drivePlanDelegate != null) {
            drivePlanAdapter.drivePlanDelegate.selectedPosition = 0;
        }
        drivePlanAdapter.mList = (List) drivePlans;
        drivePlanAdapter.notifyDataSetChanged();
        driveRouteOverlay.clearAll();
        // Every route is first drawn in the normal color at zIndex 0. Because the polylines are
        // added in the same order as drivePlans, highlightRoute can pick one by index.
        for (DrivePlanModel model : drivePlans) {
            List<NaviLatLng> line = model.line;
            List<LatLng> points = new ArrayList<>();
            for (NaviLatLng naviLatLng : line) {
                points.add(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
            }
            PolylineOptions options = new PolylineOptions().width(driveRouteOverlay.lineWidth)
                    .color(driveRouteOverlay.normalColor).zIndex(0.0F).addAll(points).visible(true);
            Polyline polyline = driveRouteOverlay.aMap.addPolyline(options);
            driveRouteOverlay.polylines.add(polyline);
        }
        selectedPlan = 0;
        driveRouteOverlay.highlightRoute(selectedPlan, AppTool.dpToPx(getContext(), 160.0F),
                AppTool.dpToPx(getContext(), 165.0F));
        // The engine is told which route is active, using the same index as the highlight.
        // routeIds must not be empty.
        naviManager.selectRouteId(routeIds[selectedPlan]);
    }

    /**
     * Slides the top panel up by its own measured height, and does so only when it is visible.
     */
    void hideTopPanel() {
        if (AppTool.isViewVisible(binding.appBarLayout)) {
            AppTool.hideViewWithSlide(binding.appBarLayout, -binding.appBarLayout.getMeasuredHeight());
        }
    }

    /**
     * The marker uses startAndEnd.startPoint, so it must be called only after a start point has
     * been set.
     */
    void addLocationMarker() {
        locationMarker = aMap.addMarker(new MarkerOptions().position(startAndEnd.startPoint).draggable(false)
                .infoWindowEnable(false).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location))
                .visible(true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView.onCreate must receive the saved state before initMap uses the map. The other
        // lifecycle overrides forward to the map view in the same way.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_plan);
        binding.mapView.onCreate(savedInstanceState);
        //region --初始化参数
        viewModel = ViewModelProviders.of(this).get(TransferPlanViewModel.class);
        // The observers are registered before any search runs, so the first LiveData values posted
        // by searchRoute reach them.
        viewModel.getStartAndEndLiveData().observe(this, new StartAndEndObserver(this));
        viewModel.getBusPathsLiveData().observe(this, new BusPathsObserver(this));
        viewModel.getRouteResultLiveData().observe(this, new RouteByNameObserver(this));

        // 接收bundle参数
        Intent intent = getIntent();
        String end_name = intent.getStringExtra("end_name");
        LatLng end_latlng = intent.getParcelableExtra("end_latlng");
        // The end may be null when the screen is opened through startWithModel. showEndpoints then
        // shows the placeholder text.
        startAndEnd.end = end_name;
        startAndEnd.endPoint = end_latlng;
        isModel = intent.getBooleanExtra("is-model", false);

        initMap(binding.mapView);
        setDarkStatusBar();

        showEndpoints(startAndEnd);

        GciDialogManager2.getInstance();
        alertDialog2 = GciDialogManager2.showLoadingDialog(this, false);
        alertDialog2.dismiss();
        // routeSearch is created here and handed to each bus search, so it must exist before
        // searchRoute can run in bus mode.
        routeSearch = new RouteSearch(this);
        //endregion

        //region --bind底层公交展示相关
        // 底部公交方案面板
        bottomSheet = BottomSheetBehavior.from(binding.busPlanFrameLayout);
        bottomSheet.setBottomSheetCallback(new PlanBottomSheetCallback(this));

        // 展开/关闭 BottomSheet
        binding.busPlanBinding.flyShowResult.setOnClickListener(new BottomSheetToggleClickListener(this));
        // The sheet height depends on whether the progress layout is gone, so it is set once here
        // before the sheet is shown.
        updateSheetHeight();
        busPlanAdapter = new BusPlanAdapter(this);
        binding.busPlanBinding.vpPlans.setAdapter(busPlanAdapter);
        binding.busPlanBinding.vpPlans.addOnPageChangeListener(new BusPlanPageChangeListener(this));
        busDetailAdapter = new BusPlanDetailAdapter(this, new BusRouteQueryListener(this));
        LinearLayoutManager busLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.busPlanBinding.rlyPlanDetails.setLayoutManager(busLayoutManager);
        binding.busPlanBinding.rlyPlanDetails.setAdapter(busDetailAdapter);
        busRouteOverlay = new BusRouteSelectOverlay(aMap);
        //endregion

        //region --驾车模式
        intelligentFragment = IntelligentMethodFragment.newInstance();
        GridLayoutManager driveLayoutManager = new GridLayoutManager(this, 1,
                GridLayoutManager.HORIZONTAL, false);
        binding.drivePlansList.setLayoutManager(driveLayoutManager);
        drivePlanAdapter = new DrivePlanAdapter(this, new RouteItemSelectedListener(this));
        binding.drivePlansList.setAdapter(drivePlanAdapter);
        binding.locateLayout.setOnClickListener(new ReloadClickListener(this));
        binding.suggestLayout.setOnClickListener(new IntelligentMethodClickListener(this));

        //智能出行模式选择
        intelligentFragment.listener = driveMode -> {
            this.driveMode = driveMode;
            searchRoute();
        };

        //导航
        binding.guideLayout.setOnClickListener(new NavigateClickListener(this));
        // Both overlays must exist before switchMode or searchRoute run, because searchRoute
        // clears them without null checks.
        driveRouteOverlay = new DriveRouteOverlay(aMap);

        // 切换至 公交模式||自驾模式
        switchMode(isModel ? PlanMode.DRIVE_MODE : PlanMode.BUS_MODE, true);
        //endregion

        //region --左上角地址模型监听与刷新
        binding.backImage.setOnClickListener(new CloseClickListener(this));
        binding.modelLocateLayout.setOnClickListener(new RouteRefreshClickListener(this));
        binding.trafficBusLayout.setOnClickListener(new DriveModeClickListener(this));
        binding.trafficDriveLayout.setOnClickListener(new BusModeClickListener(this));
        binding.startLayout.setOnClickListener(new StartSearchClickListener(this));
        binding.clearEndImage.setOnClickListener(new ClearEndTextClickListener(this));
        binding.clearStartImage.setOnClickListener(new ClearStartTextClickListener(this));
        binding.changeImage.setOnClickListener(new SwapEndpointsClickListener(this));
        binding.endLayout.setOnClickListener(new EndSearchClickListener(this));
        //endregion

        //pre-locate current location
        checkLocationPermission();
    }

    final void zoomToDefault() {
        // Zooms the map to level 15.7, the same level used by locateUser.
        locateAndMoveSimple(aMap, 15.7f);
    }

    final void reloadLocation() {
        checkLocationPermission();
    }

    /**
     * 设置顶部的出发地与目的地
     *
     * @param startAndEnd 出发终点与起始点的经纬度封装
     */
    void showEndpoints(TransferPlanViewModel.StartAndEnd startAndEnd) {
        // A null name shows a prompt in gray, and a set name shows in the darker color. The LatLng
        // fields are not shown here.
        binding.startText.setText(startAndEnd.start == null ? "请选择出发点" : startAndEnd.start);
        binding.endText.setText(startAndEnd.end == null ? "请选择目的地" : startAndEnd.end);

        binding.startText.setTextColor(startAndEnd.start == null ? getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.color_333333));
        binding.endText.setTextColor(startAndEnd.end == null ? getResources().getColor(R.color.text_gray) : getResources().getColor(R.color.color_333333));
    }

    final void updateSheetHeight() {
        ViewGroup.LayoutParams lp = binding.busPlanFrameLayout.getLayoutParams();

        // 加载布局隐藏时占屏幕高度的 90%
        if (binding.flyProgressBusLayout.getVisibility() == View.GONE) {
            lp.height = (int) (AppTool.getScreenHeight(this) * 0.9);
        }
        // 否则只展示一部分
        else {
            lp.height = AppTool.dpToPx(getContext(), 116);
        }

        binding.busPlanFrameLayout.setLayoutParams(lp);
    }

    final void updateTopPanel() {
        // Counterpart of hideTopPanel. It passes the positive measured height only when the panel
        // is not visible.
        if (!AppTool.isViewVisible(binding.appBarLayout)) {
            AppTool.hideViewWithSlide(binding.appBarLayout, binding.appBarLayout.getMeasuredHeight());
        }
    }

    /**
     * 根据所属的模式进行切换
     *
     * @param targetMode 公交模式或者驾车模式
     * @param once       为 true 时切换后不重新规划路线
     */
    final void switchMode(int targetMode, boolean once) {
        // Asking for the mode already in effect does nothing, so calling this again does not
        // redraw or search again.
        if (mode != targetMode) {
            mode = targetMode;
            boolean isBus = targetMode == PlanMode.BUS_MODE;
            binding.trafficBusLayout.setSelected(isBus);
            binding.trafficDriveLayout.setSelected(!isBus);
            binding.trafficBusImage.setImageResource(isBus ? R.drawable.plan_bus_white : R.drawable.plan_bus_black);
            binding.trafficDriveImage.setImageResource(isBus ? R.drawable.plan_drive_black : R.drawable.plan_drive_white);

            // With the flag set and either point missing, both the bus sheet and the drive list
            // stay hidden. This keeps empty plans from showing.
            if (isModel && (isInvalidLatLng(startAndEnd.startPoint) || isInvalidLatLng(startAndEnd.endPoint))) {
                binding.busPlanFrameLayout.setVisibility(View.GONE);
                binding.constraintLayout.setVisibility(View.GONE);
            } else {
                binding.busPlanFrameLayout.setVisibility(isBus ? View.VISIBLE : View.GONE);
                binding.constraintLayout.setVisibility(isBus ? View.GONE : View.VISIBLE);
            }

            updateTopPanel();

            // With once set to true, the caller triggers the search itself, or no search is wanted
            // yet.
            if (!once) {
                searchRoute();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // Drive results come from the shared AMapNavi instance, so drive mode plans again on every
        // resume.
        if (mode == PlanMode.DRIVE_MODE)
            searchRoute();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding.mapView != null)
            binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        if (naviManager != null) {
            // The listener is removed before destroy so the engine holds no reference to this
            // activity afterward.
            naviManager.removeAMapNaviListener(naviListener);
            naviManager.destroy();
        }
        if (busRouteOverlay != null) {
            for (BusPath busPath : busPaths) {
                // Bus routes are cleared by the hash code of each path's step list, the same key
                // searchRoute uses.
                busRouteOverlay.clearRoute(busPath.getSteps().hashCode());
            }
        }
        if (driveRouteOverlay != null) {
            driveRouteOverlay.clearAll();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4 carries a picked address, and for that code data must not be null.
        // With any other code, nothing changes.
        switch (resultCode) {
            // 接收地址选中结果
            case 4:
                String name = data.getStringExtra("location_name");
                LatLng point = data.getParcelableExtra("location_latlng");
                // A pendingRequest other than 16 or 17 leaves both points unchanged and publishes
                // nothing.
                switch (pendingRequest) {
                    case 16:
                        startAndEnd.start = name;
                        startAndEnd.startPoint = point;
                        viewModel.publishStartAndEnd(startAndEnd);
                        break;
                    case 17:
                        startAndEnd.end = name;
                        startAndEnd.endPoint = point;
                        viewModel.publishStartAndEnd(startAndEnd);
                        break;
                }

                // With the flag set, the plan layout is shown only when both points pass
                // isInvalidLatLng, and hidden otherwise.
                if (isModel) {
                    if (!isInvalidLatLng(startAndEnd.startPoint) && !isInvalidLatLng(startAndEnd.endPoint)) {
                        runOnUiThread(new ShowPlanLayoutRunnable(this));
                    } else {
                        runOnUiThread(new HidePlanLayoutsRunnable(this));
                    }
                }
        }
    }

    //region --判断是否打开定位权限
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted() {
        locateUser();
    }

    @Override
    public final void onPermissionsDenied(List<String> permissions) {
        // If the user can still be asked, a dialog (request code 112) points to app settings.
        // Otherwise a modal notice that cannot be cancelled is shown.
        if (PermissionDispatcher.shouldShowAnyRationale(this, permissions)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this,
                    getString(R.string.tip_permission_ask));
            builder.mTitle = getString(R.string.tip_permission_setting);
            builder.positiveButtonText = getString(R.string.tip_permission_open);
            AppSettingsDialog.Builder cancelBuilder = builder.setNegativeButton(getString(R.string.tip_permission_cancel),
                    new NoOpDialogClickListener(this));
            cancelBuilder.requestCode = 112;
            cancelBuilder.build().alertDialog.show();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.tip_permission_notic))
                    .setNeutralButton(getString(R.string.tip_permission_ok), new NoOpAlertClickListener(this)).create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * 检查定位权限
     */
    private void checkLocationPermission() {
        // Request code 33 matches the @AfterPermissionGranted(33) annotation on locateUser, so a
        // grant made through the dispatcher leads back to locating.
        if (PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions, MyOnceLocationManager.appOpsLocationPermissions)) {
            locateUser();
        } else {
            PermissionDispatcher.requestPermissionsWithRationale(
                    this, getString(R.string.tip_amap_permission), 33,
                    MyOnceLocationManager.needPermissions);
        }
    }
    //endregion

    /**
     * 定位并移动地图到当前位置
     */
    @AfterPermissionGranted(33)
    private void locateUser() {
        // The callback receives the location result, and so the start point, through
        // MyLocationResultCallBack.
        locateAndMove(aMap, 15.7f, new MyLocationResultCallBack(this));
    }

    /**
     * 根据当前的路径规划模式进行搜索
     */
    final void searchRoute() {
        //无需规划，重定位
        if (startAndEnd.startPoint == null || startAndEnd.startPoint.latitude <= 0 || startAndEnd.startPoint.longitude <= 0) {
            // Without a valid start, the method locates the user instead of planning. It uses the
            // same rule as isInvalidLatLng, written out inline.
            locateUser();
            return;
        }

        //目的地无法规划
        if (isInvalidLatLng(startAndEnd.endPoint)) {
            // A missing or invalid destination ends the search quietly, without a toast.
            return;
        }

        // 清除已有的公交与驾车路线
        if (busPaths != null && !busPaths.isEmpty()) {
            for (BusPath busPath : busPaths) {
                busRouteOverlay.clearRoute(busPath.getSteps().hashCode());
            }
        }
        driveRouteOverlay.clearAll();

        if (mode == PlanMode.BUS_MODE) {
            if (naviManager != null) {
                // Leaving drive mode destroys the navigation engine. The drive branch gets a fresh
                // instance through getInstance.
                naviManager.destroy();
            }
            // Pending searches are cancelled first, so an older result cannot overwrite the new
            // one.
            viewModel.clearSubscriptions();
            //启动公交方案路径规划
            if (viewModel.getStartAndEndLiveData().getValue() == null) {
                viewModel.postError("请检查是否缺少出发地或者目的地");
            } else {
                // Bus search reads the endpoints from the view model's LiveData, which wraps them
                // in a ViewModelResponse, not from the startAndEnd field.
                TransferPlanViewModel.StartAndEnd data = (TransferPlanViewModel.StartAndEnd) ((ViewModelResponse) viewModel
                        .getStartAndEndLiveData().getValue()).data;
                if (!TextUtils.isEmpty(data.start) && !TextUtils.isEmpty(data.end) && data.startPoint != null
                        && data.endPoint != null) {
                    viewModel.getBusPathsLiveData().postValue(ViewModelResponse.loading());
                    // The search runs on the io scheduler and delivers on the main thread. The
                    // subscription is stored so clearSubscriptions can cancel it.
                    Observable observable = Observable.create(new BusRouteOnSubscribe(viewModel, data, routeSearch))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    viewModel.subscription = observable.subscribe(new BusRouteSubscriber(viewModel));
                    viewModel.subscriptions.add(viewModel.subscription);
                } else {
                    viewModel.getBusPathsLiveData().postValue(ViewModelResponse.failure(new ServerException("请检查是否缺少出发地与目的地")));
                }
            }
        } else {
            viewModel.clearSubscriptions();

            //驾车方案路径规划
            naviManager = AMapNavi.getInstance(getApplicationContext());
            // The listener is created once and reused, so the same instance can be removed in
            // onDestroy.
            if (naviListener == null) {
                naviListener = new DriveRouteListener(new DriveCalculateListener(this));
            }
            naviManager.addAMapNaviListener(naviListener);


            // A missing name or point shows the failure layout instead of calling the engine.
            if (TextUtils.isEmpty(startAndEnd.start) || TextUtils.isEmpty(startAndEnd.end)
                    || startAndEnd.startPoint == null || startAndEnd.endPoint == null) {
                showToast("请检查是否缺少出发地与目的地");
                binding.flyProgressDriveLayout.setVisibility(View.GONE);
                binding.transferFailBinding.rootLayout.setVisibility(View.VISIBLE);
                return;
            }

            // Names are compared, not coordinates, so two different places with the same name are
            // also rejected.
            if (startAndEnd.start.equals(startAndEnd.end)) {
                showToast("出发地与目的地相同，请重新选择");
                binding.flyProgressDriveLayout.setVisibility(View.GONE);
                binding.transferFailBinding.rootLayout.setVisibility(View.VISIBLE);
                return;
            }

            binding.flyProgressDriveLayout.setVisibility(View.VISIBLE);
            //开始规划了

            ArrayList<NaviLatLng> startList = new ArrayList<>();
            ArrayList<NaviLatLng> end_poiList = new ArrayList<>();
            ArrayList<NaviLatLng> wayList = new ArrayList<>();
            // One start, one end and an empty waypoint list make a direct A-to-B request.
            startList.add(new NaviLatLng(startAndEnd.startPoint.latitude, startAndEnd.startPoint.longitude));
            end_poiList.add(new NaviLatLng(startAndEnd.endPoint.latitude, startAndEnd.endPoint.longitude));
            //默认策略：躲避拥堵，多路线
            int strategy = naviManager.strategyConvert(true, false, false, false, true);

            // Custom strategy is used only when at least one avoid flag is set. Argument order is
            // jam, highway, toll, then false, then multiple routes.
            if (driveMode != null && (driveMode.avoidJam || driveMode.avoidPay || driveMode.avoidHighway)) {
                //根据用户选择的出行偏好生成路径策略
                strategy = naviManager.strategyConvert(driveMode.avoidJam, driveMode.avoidHighway, driveMode.avoidPay, false, true);
            }

            //真正规划路径的入口
            boolean route = naviManager.calculateDriveRoute(startList, end_poiList, wayList, strategy);

            if (!route) {
                showToast("路径计算失败,请重试");
                binding.flyProgressDriveLayout.setVisibility(View.GONE);
                binding.transferFailBinding.rootLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    //region --公交方案相关操作
    void showBusSteps(BusPath path) {
        // Builds a mixed list for the detail adapter. For example, two steps that each have a walk
        // and a bus line give start, walk, bus, walk, bus, end: six rows.
        List<Object> models = new ArrayList<>();
        List<BusStep> steps = path.getSteps();
        // Null or empty steps show the empty view and leave the adapter's list as it was.
        if (steps != null && steps.size() > 0) {
            models.add(BusPlanStartModel.fromName(startAndEnd.start));

            for (BusStep step : steps) {
                RouteBusWalkItem walk = step.getWalk();
                // 步行
                if (walk != null) {
                    models.add(BusPlanWalkModel.fromWalkItem(walk));
                }
                // 车次
                List<RouteBusLineItem> busLineList = step.getBusLines();
                // A step with no bus lines, such as a final walk, adds only its walk row.
                if (busLineList != null && busLineList.size() > 0) {
                    models.add(BusPlanBusModel.fromStep(step));
                }
            }

            models.add(BusPlanEndModel.fromName(startAndEnd.end));
            busDetailAdapter.mList = models;
            busDetailAdapter.notifyDataSetChanged();
            binding.busPlanBinding.rlyPlanDetails.showRecyclerView();
        } else {
            binding.busPlanBinding.rlyPlanDetails.showEmpty();
        }
    }
    //endregion

    /**
     * 方案模式，公交与驾车
     */
    static final class PlanMode {
        /**
         * These values are compared against mode. The default 0 matches neither value, which lets
         * the first switchMode call go through.
         */
        public static final int BUS_MODE = 1;
        public static final int DRIVE_MODE = 2;
    }
}
