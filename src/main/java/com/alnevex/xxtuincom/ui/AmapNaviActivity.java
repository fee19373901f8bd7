/*
 * Runs turn-by-turn driving navigation to the end point passed in the intent. When opened from
 * TransferPlanActivity while the shared AMapNavi already holds paths, it starts guidance at once.
 * Otherwise it asks for the location once, plans a drive route from there and starts guidance on
 * success. A failed location or failed planning shows a toast and closes the page, and onDestroy
 * stops guidance and detaches from the shared instance.
 */
package com.alnevex.xxtuincom.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.NaviLatLng;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityAmapNaviBinding;
import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.ui.transferplan.TransferPlanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航：从当前位置规划驾车路线到目的地后开始导航；从转乘方案进入时沿用那里已选中的路线
 */
public class AmapNaviActivity extends AppActivity implements AMapNaviListener, MyLoactionCallBack {
    ActivityAmapNaviBinding binding;
    AMapNavi naviManager;
    NaviLatLng endLatLng;
    /**
     * Set in onDestroy so that a location result arriving after the page is gone is ignored.
     */
    private boolean destroyed;

    public static void start(Context context, NaviLatLng endLatLng) {
        start(context, endLatLng, null);
    }

    /**
     * Same as the two-argument start: from stays null, so a route is always planned from the
     * current location.
     */
    public static void startNavi(Context context, NaviLatLng endLatLng) {
        start(context, endLatLng, null);
    }

    /**
     * @param from 来源页面的类名，TransferPlanActivity 表示路线已在那里规划并选中
     */
    public static void start(Context context, NaviLatLng endLatLng, String from) {
        Intent intent = new Intent(context, AmapNaviActivity.class);
        intent.putExtra("end_latlng", endLatLng);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_amap_navi);
        binding.naviView.onCreate(savedInstanceState);
        endLatLng = getIntent().getParcelableExtra("end_latlng");
        // AMapNavi is an app-wide instance, so paths planned on another page are visible here, and
        // this listener must be removed in onDestroy.
        naviManager = AMapNavi.getInstance(getApplicationContext());
        naviManager.addAMapNaviListener(this);
        // Both conditions must hold; coming from the transfer plan with no paths falls back to
        // planning from the current location.
        if (TransferPlanActivity.class.getSimpleName().equals(getIntent().getStringExtra("from"))
                && !naviManager.getNaviPaths().isEmpty()) {
            naviManager.startNavi(1);
        } else {
            MyOnceLocationManager.getInstance(this).requestLocation(this);
        }
    }

    // 定位结果：以当前位置为起点规划驾车路线
    @Override
    public void onLocation(MyLocation location) {
        if (destroyed) {
            return;
        }
        // A missing AMap location or any non-zero error code counts as failure.
        if (location.amLocation == null || location.amLocation.getErrorCode() != 0) {
            showToast("定位失败,无法导航");
            finish();
            return;
        }
        List<NaviLatLng> startList = new ArrayList<>();
        List<NaviLatLng> endList = new ArrayList<>();
        startList.add(new NaviLatLng(location.amLocation.getLatitude(), location.amLocation.getLongitude()));
        endList.add(endLatLng);
        // 默认策略：躲避拥堵
        int strategy = naviManager.strategyConvert(true, false, false, false, false);
        // No waypoints are passed. A false return means the request did not start, so it is
        // handled like a failed calculation, which shows a toast and finishes.
        if (!naviManager.calculateDriveRoute(startList, endList, new ArrayList<NaviLatLng>(), strategy)) {
            onCalculateRouteFailure(0);
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // 1: GPS 导航
        naviManager.startNavi(1);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        showToast("路径计算失败,请重试");
        finish();
    }

    // 导航视图与地图一样需要随 Activity 的生命周期
    @Override
    protected void onResume() {
        super.onResume();
        binding.naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        binding.naviView.onDestroy();
        // Stops guidance on the shared instance, then detaches this listener so later callbacks do
        // not reach a destroyed activity.
        naviManager.stopNavi();
        naviManager.removeAMapNaviListener(this);
    }
}
