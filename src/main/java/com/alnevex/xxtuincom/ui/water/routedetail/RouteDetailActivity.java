/*
 * Shows one water-bus route: a map with the route line and ship markers, a bottom sheet listing
 * the stations, and buttons for share, favorite, refresh, direction switch and map location.
 * RouteDetailViewModel does the network work. The activity registers an observer class on each of
 * its LiveData and hands itself to listener and callback classes, which read its package-visible
 * fields. The route id and direction arrive in the launching Intent and are copied into the view
 * model before the first station load. The map view gets the activity's lifecycle calls forwarded,
 * and permission results flow through PermissionDispatcher back into onPermissionsGranted or
 * onPermissionsDenied.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.alnevex.nutil.PermissionDispatcher.AppSettingsDialog;
import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.WaterBusRouteAdapter;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SortAdvertisementQuery;
import com.alnevex.xxtuincom.databinding.ActivityRouteDetailBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.tool.BusHistoryUtil;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.widget.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点列表
 */
public class RouteDetailActivity extends AMapBaseActivity implements PermissionDispatcher.PermissionCallbacks {
    /**
     * Package-visible so the static helpers and the observer, listener and callback classes of
     * this package can reach the views, the view model and the adapter.
     */
    ActivityRouteDetailBinding binding;
    RouteDetailViewModel viewModel;
    WaterBusRouteAdapter routeAdapter;
    /**
     * Nothing starts when routeId is null or empty, so the page never opens without a route; the
     * extra keys must match the ones read in onCreate.
     */
    public static void start(Context context, String routeId,String direction){
        if(!TextUtils.isEmpty(routeId)){
            Intent intent = new Intent(context,RouteDetailActivity.class);
            intent.putExtra("routederail_id",routeId);
            intent.putExtra("routederail_direction",direction);
            context.startActivity(intent);
        }
    }

    /**
     * 标题：起点 + "至" + 终点
     */
    static void showStartEndTitle(RouteDetailActivity activity, String startName, String endName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(startName);
        String to = activity.getString(R.string.to);
        Typeface iconTypeface = MyApplication.getInstance().iconFont;
        builder.append(to);
        // The span covers only the connector text, whose range right after appending is length
        // minus to.length up to length; for example, a start name of two characters and a
        // one-character connector give 2 to 3. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
        // growing when the end name is appended next, so only the connector uses the icon font.
        builder.setSpan(new CustomTypefaceSpan("", iconTypeface), builder.length() - to.length(), builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(endName);
        activity.binding.relaTvTitle.setText(builder);
    }

    static void saveRouteHistory(RouteDetailActivity activity) {
        String routeId = activity.viewModel.routeId;
        // The values come from the view model as they are now; getShipName and getEndName give ""
        // while nothing has been posted, so calling this before the detail loads stores empty
        // names.
        String shipName = activity.viewModel.getShipName();
        String direction = activity.viewModel.direction;
        String endName = activity.viewModel.getEndName();
        BusHistoryUtil.getInstance().addHistory(3, routeId, shipName, direction, endName);
    }

    static void loadAdvertisement(RouteDetailActivity activity) {
        SortAdvertisementQuery query = new SortAdvertisementQuery();
        query.positoinid = "10005";
        // The response is parsed with the type from AdvertisementListType and delivered to
        // AdvertisementCallBack, which is given this activity.
        HttpDataController.getInstance().requestWithTypeToken("system/advertise/getAd", query,
                new AdvertisementListType(activity), new AdvertisementCallBack(activity));
    }

    int stationIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityRouteDetailBinding) bindContentView(this,R.layout.activity_route_detail);
        // The MapView gets onCreate with the saved bundle before initMap is called on it below;
        // aMap is used at the camera step only after that initMap call.
        binding.map.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        // ViewModelProviders scopes the view model to this activity, so it survives a
        // configuration change and the observers below attach to the same instance again.
        viewModel = ViewModelProviders.of(this).get(RouteDetailViewModel.class);
        //地图mark
        viewModel.getShipMapLiveData().observe(this,new ShipMarkerObserver(this));
        // 地图折线
        viewModel.getRouteMapLiveData().observe(this,new RoutePolylineObserver(this));
        //title信息
        viewModel.getPermissionLiveData().observe(this,new StartEndTextObserver(this));
        // Each observer is tied to this activity's lifecycle, so LiveData delivers updates only
        // while the activity is at least started and removes the observers when it is destroyed.
        viewModel.getEndNameLiveData().observe(this,new EndNameObserver(this));
        viewModel.getStationListLiveData().observe(this,new RouteListObserver(this));
        viewModel.getShipNameLiveData().observe(this,new TitleObserver(this));
        viewModel.getRefreshLiveData().observe(this,new FavoriteStateObserver(this));
        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior inside a CoordinatorLayout; the sheet starts expanded so the station
        // list shows at once.
        mBehavior = BottomSheetBehavior.from(binding.fragmentRouteLinerList);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setBottomSheetCallback(new BottomSheetStateCallback(this));
        binding.share.setOnClickListener(new ShareClickListener(this));
        binding.collect.setOnClickListener(new CollectClickListener(this));
        binding.refresh.setOnClickListener(new RetryClickListener(this));
        binding.overturn.setOnClickListener(new DirectionClickListener(this));
        binding.ivMapLocation.setOnClickListener(new ZoomClickListener(this));


        //地图处理
        initMap(binding.map);

        //站点列表
        viewModel.routeId = getIntent().getStringExtra("routederail_id");
        // Route id and direction go into the view model before loadStations below and before
        // onStart queries the favorite state, because every request reads them from there.
        viewModel.direction = getIntent().getStringExtra("routederail_direction");
        // The camera starts centred on AMapData's current location at zoom 15.7, before any route
        // data has arrived.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(AMapData.getCurrentLocation().latitude,
                AMapData.getCurrentLocation().longitude)
                , 15.7f));

        routeAdapter = new WaterBusRouteAdapter(this);
        // The adapter gets an empty list before the first station load.
        routeAdapter.mList = new ArrayList<>();
        binding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMain.setAdapter(routeAdapter);
        // false is passed as showNodata; the call sends no request if the station list already
        // holds a value with status 1, as it does when a configuration change keeps the view
        // model.
        viewModel.loadStations(false);
    }

    BottomSheetBehavior mBehavior;

    private final String askPermissionTag = "ask_for_permission";

    LatLngBounds.Builder boundsBuilder;
    AlertDialog dialog;

    /**
     * 旋转动画
     */
    final void startRotateAnimation() {
        // Starting the spin also asks locationManager for a new location, which LocationCallBack
        // receives.
        locationManager.requestLocation(new LocationCallBack(this));

        View mImgLoading = binding.refreshIv;
        // Rotates from 0 to 360 degrees about the view's centre (0.5 of its own width and height),
        // one turn per 1000 ms at constant speed, repeating without end; fillAfter holds the last
        // angle, and the spin stops only when the view's animation is cleared.
        RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setDuration(1000);
        anim.setFillAfter(true);
        anim.setInterpolator(lin);
        anim.setRepeatMode(Animation.RESTART);
        anim.setRepeatCount(Animation.INFINITE);
        if (mImgLoading != null) {
            mImgLoading.startAnimation(anim);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 matches the requestCode set on the settings dialog in
        // onPermissionsDenied. Coming back from there reloads stations.
        if (requestCode == 2) {
            viewModel.loadStations(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only after creation, so coming back to the page queries the
        // favorite state again for the current route id and direction; the answer goes to
        // CollectionStatusCallback with the view model.
        CollectionUtil.getInstance().queryCollectionIdOfType4(viewModel.routeId, viewModel.direction,
                new CollectionStatusCallback(viewModel));
    }

    @Override
    public final void onPermissionsGranted() {
        // Stations are loaded again once permissions are granted; the status-1 check in
        // loadStations still applies.
        viewModel.loadStations(false);
    }

    @Override
    public final void onPermissionsDenied(List<String> perms) {
        // When PermissionDispatcher reports that a rationale should be shown for any of the denied
        // permissions, a dialog leading to the app settings is built; otherwise a plain notice is
        // shown.
        if (PermissionDispatcher.shouldShowAnyRationale(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this,
                    getString(R.string.tip_permission_ask));
            builder.mTitle = getString(R.string.tip_permission_setting);
            builder.positiveButtonText = getString(R.string.tip_permission_open);
            // setNegativeButton returns the builder that gets requestCode 2 and is then built, and
            // onActivityResult matches that code.
            AppSettingsDialog.Builder negativeBuilder = builder.setNegativeButton(
                    getString(R.string.tip_permission_cancel),new DialogNegativeListener(this));
            negativeBuilder.requestCode = 2;
            negativeBuilder.build().alertDialog.show();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.tip_permission_notic))
                .setNeutralButton(getString(R.string.tip_permission_ok),
                    new DialogPositiveListener(this)).create();
            // The notice cannot be dismissed with back or with a touch outside it, so it closes
            // only through its neutral button, handled by DialogPositiveListener.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before super.onDestroy. Detaching the adapter and clearing the
        // map touch listener let go of those objects as the activity ends.
        if (binding.map != null)
            binding.map.onDestroy();
        if (routeAdapter != null) {
            binding.rvMain.setAdapter(null);
        }
        aMap.setOnMapTouchListener(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map resumes after super.onResume and pauses before super.onPause, so it runs only
        // while the activity is in the foreground.
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (binding.map != null) {
            // The map writes its state into the same bundle that onCreate later passes to
            // binding.map.onCreate.
            binding.map.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to PermissionDispatcher with this activity as its
        // PermissionCallbacks, the receiver of onPermissionsGranted and onPermissionsDenied.
        PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
