/*
 * Traffic map screen showing live traffic with search. switchMode moves the screen among road,
 * summit, ranking and microblog modes by switching panel visibility. onCreate sets up the map, the
 * panel helpers and the search UI before the first switchMode call, because switchMode uses all of
 * them. Back returns to road mode before leaving the screen, and the activity forwards its own
 * lifecycle calls to the map view.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.WeiboQuery;
import com.alnevex.xxtuincom.databinding.ActivityTrafficMapBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.tool.Screenshot;

public class TrafficMapActivity extends AMapBaseActivity {
    ActivityTrafficMapBinding binding;
    RoadSearch roadSearch;
    private Ranking ranking;
    private WeiBoBroadcast weiBoBroadcast;
    /**
     * Holds the current mode. Road is the starting mode and the one back returns to.
     */
    private int mode = MODE_ROAD;
    private final String askForPermissionKey = "ask_for_permission";
    /**
     * Mode values for switchMode. Any other value goes to the default branch, which acts like road
     * mode.
     */
    private static final int MODE_SUMMIT = 1;
    private static final int MODE_ROAD = 2;
    private static final int MODE_RANKING = 3;
    private static final int MODE_WEIBO = 4;

    public static void start(Context context) {
        Intent intent = new Intent(context, TrafficMapActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first, because the panel helpers built below find their views in it.
        binding = (ActivityTrafficMapBinding) bindContentView(TrafficMapActivity.this, R.layout.activity_traffic_map);

        setToolbarTitle("路况", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        //初始化地图
        aMap = binding.trafficMapBinding.mapView.getMap();

        // Passes the saved state on so the map view can restore its own state.
        binding.trafficMapBinding.mapView.onCreate(savedInstanceState);
        binding.trafficMapBinding.imgLocation.setOnClickListener(new ZoomClickListener(this));
        //设置实时路况可用
        aMap.setTrafficEnabled(true);
        //设置比例尺可用
        aMap.getUiSettings().setScaleControlsEnabled(true);
        locateAndMoveSimple(aMap, 14);
        enableMyLocation();
        setLocationTypeFollow();


        //广播模块
        weiBoBroadcast = new WeiBoBroadcast(this);
        // The broadcast and ranking helpers find their panels here, so they must come after
        // bindContentView.
        ranking = new Ranking(this);
        //地图子菜单
        roadSearch = new RoadSearch(this, aMap);
        // menuVisible starts true, so this call collapses the child menu to its icon and leaves
        // the flag false.
        roadSearch.mapMenuHideClick();

        // Every branch of switchMode uses roadSearch, ranking and weiBoBroadcast, so they must
        // already exist.
        switchMode(MODE_ROAD);

        binding.trafficMapBinding.childMenuView.setOnClickListener(new MenuShowClickListener(this));
        binding.trafficMapBinding.childMenu.setOnClickListener(new MenuHideClickListener(this));
        // The stored flag is cleared before the request, so the prompt appears at most once while
        // the flag stays cleared, even if the user denies it. 33 is the request code.
        if (!PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions) && AppPreference.getInstance().getAskForPermission()) {
            AppPreference.getInstance().disableAskForPermission();
            PermissionDispatcher.requestPermissionsWithRationale(this, getString(R.string.tip_amap_permission), 33, MyOnceLocationManager.needPermissions);
        }
    }

    @Override
    public void onBackPressed() {
        // Outside road mode, back only returns to road mode and keeps the screen open.
        if (mode == MODE_ROAD) {
            super.onBackPressed();
        } else {
            switchMode(MODE_ROAD);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only back key events, and repeated back events are ignored; other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                // Road mode calls finish() directly; because the back key is consumed here,
                // onBackPressed is not reached for these key presses.
                if (mode == MODE_ROAD) {
                    finish();
                } else {
                    switchMode(MODE_ROAD);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 切换模式
    private void switchMode(int mode) {
        // The mode is stored first, so back handling sees the new mode.
        this.mode = mode;

        switch (mode) {
            case MODE_RANKING:
                binding.trafficMapBinding.rootLayout.setVisibility(View.GONE);
                roadSearch.hide();
                ranking.rankingLayout.setVisibility(View.VISIBLE);
                weiBoBroadcast.hide();
                // Ranking data is fetched again every time ranking mode is entered.
                updateLcRoadData(null);
                break;
            case MODE_WEIBO: {
                binding.trafficMapBinding.rootLayout.setVisibility(View.GONE);
                roadSearch.hide();
                ranking.hide();
                weiBoBroadcast.weiboLayout.setVisibility(View.VISIBLE);
                // Every entry into microblog mode sends a new request with a default query. The
                // list type and the callback both get the broadcast helper.
                WeiboQuery query = new WeiboQuery();
                BaseRequest<WeiboQuery> request = new BaseRequest<>(query);
                HttpDataController.getInstance().requestWithTypeToken("content/weibo/getByType", request, new WeiboResultListType(weiBoBroadcast), new WeiboListCallBack(weiBoBroadcast));
                break;
            }
            case MODE_ROAD:
                binding.trafficMapBinding.rootLayout.setVisibility(View.VISIBLE);
                roadSearch.show();
                ranking.hide();
                weiBoBroadcast.hide();
                break;
            case MODE_SUMMIT:
                // Summit mode hides every panel this method controls and shows none.
                binding.trafficMapBinding.rootLayout.setVisibility(View.GONE);
                roadSearch.hide();
                ranking.hide();
                weiBoBroadcast.hide();
                break;
            default:
                binding.trafficMapBinding.rootLayout.setVisibility(View.VISIBLE);
                roadSearch.show();
                ranking.hide();
                weiBoBroadcast.hide();
                break;
        }
    }

    /**
     * The View parameter matches an XML onClick signature and is ignored.
     */
    public void updateLcRoadData(View view) {
        ranking.updateLcRoadData();
    }

    /**
     * 切换实时路况
     */
    public void switchTraffic(View view) {
        // 如果当前状态为展开，则切换为隐藏
        if (binding.trafficMapBinding.imgLegend.getVisibility() == View.VISIBLE) {
            // The legend's visibility stands for the traffic layer's state, so both are switched
            // together. onCreate turns traffic on at startup.
            binding.trafficMapBinding.btnTrafficSwitch.setImageResource(R.drawable.old_traffic_show);
            binding.trafficMapBinding.imgLegend.setVisibility(View.GONE);
            aMap.setTrafficEnabled(false);
        } else { // 如果当前状态为隐藏，则切换为展开
            binding.trafficMapBinding.btnTrafficSwitch.setImageResource(R.drawable.old_traffic_hide);
            binding.trafficMapBinding.imgLegend.setVisibility(View.VISIBLE);
            aMap.setTrafficEnabled(true);
        }
    }

    public void jumpToSubmenu(View view) {
        // Picks the action from the clicked view's id; ids not listed here do nothing.
        int id = view.getId();
        if (id == R.id.imgViewSubmenu_1) {
            switchMode(MODE_SUMMIT);
        } else if (id == R.id.imgViewSubmenu_2) {
            switchMode(MODE_RANKING);
        } else if (id == R.id.imgViewSubmenu_3) {
            switchMode(MODE_WEIBO);
        } else if (id == R.id.imgViewSubmenu_4) {
            new Screenshot();
            // The toast appears first; the screenshot is taken afterward and reaches
            // MapScreenShotListener asynchronously.
            Toast.makeText(this, "正在启动分享", Toast.LENGTH_LONG).show();
            StringBuilder nowKey = new StringBuilder();
            nowKey.append(System.currentTimeMillis());
            aMap.getMapScreenShot(new MapScreenShotListener(this));
        }
    }

    /**
     * 必须重写以下方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.trafficMapBinding.mapView != null) {
            // The map view is destroyed after the base class has run its own onDestroy.
            binding.trafficMapBinding.mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.trafficMapBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the map before the base class, the reverse of the order in onResume.
        binding.trafficMapBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (binding.trafficMapBinding.mapView != null) {
            // Map state goes into the same bundle that onCreate later passes to mapView.onCreate.
            binding.trafficMapBinding.mapView.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }
}
