/*
 * Hosts the real-time bus screen: three RealTimeBusFragment tabs in a ViewPager, a tab bar kept in
 * step with it, and an advertisement banner. The start helpers all put a tab index under
 * "key_position", and onCreate reads it to choose the first page and the tab styling. onCreate
 * also requests location permission with code 33 when it is missing, and requests ads for one
 * placement through callback classes given this activity. initAdBanner builds the banner from the
 * advertisements list as it stands when called, so that list must be filled first.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.nutil.widget.adrollpage.adapter.AdLoadAdapter;
import com.alnevex.nutil.widget.adrollpage.adapter.ColorPointHintView;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SortAdvertisementQuery;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.databinding.ActivityRealTimeBusBinding;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.ui.AppActivity;

import java.util.ArrayList;
import java.util.List;

public class RealTimeBusActivity extends AppActivity {
    ActivityRealTimeBusBinding binding;
    /**
     * Tab index 0 to 2, read from the start intent; it is 0 when the extra is missing.
     */
    int currentPosition = 0;

    /**
     * Marks tab index parameters; it declares no members and adds no check of its own.
     */
    public @interface Position {
    }

    /**
     * 初始化广告轮播
     *
     * @param activity 当前Activity
     */
    static void initAdBanner(RealTimeBusActivity activity) {
        // Each ad stays on screen for 2000 ms before the pager moves on.
        activity.binding.adRollPager.setPlayDelay(2000);
        AdLoadAdapter adapter = new AdLoadAdapter<>(activity.binding.adRollPager, activity.advertisements, new AdViewBuilder(activity));
        activity.binding.adRollPager.setAdapter(adapter);
        // 多于一条广告时显示指示点
        if (activity.advertisements.size() >= 2) {
            activity.binding.adRollPager.setHintView(new ColorPointHintView(activity.getContext(),
                    activity.getResources().getColor(R.color.background_gray)));
        }
    }

    /**
     * 启动实时公交的默认页面
     *
     * @param activity 当前Activity
     */
    public static void start(AppActivity activity) {
        Intent intent = new Intent(activity, RealTimeBusActivity.class);
        // Same as startAtDefaultPosition, but typed to AppActivity.
        intent.putExtra("key_position", 0);
        activity.startActivity(intent);
    }

    /**
     * 启动实时公交的默认页面
     *
     * @param context 上下文
     */
    public static void startAtDefaultPosition(Context context) {
        startAtPosition(context, 0);
    }

    /**
     * 启动实时公交并显示指定页面
     *
     * @param context  上下文
     * @param position Tab编号
     */
    public static void startAtPosition(Context context, @Position int position) {
        Intent intent = new Intent(context, RealTimeBusActivity.class);
        intent.putExtra("key_position", position);
        context.startActivity(intent);
    }

    List<AdvertisementResult> advertisements = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityRealTimeBusBinding) DataBindingUtil.setContentView(this, R.layout.activity_real_time_bus);
        setDarkStatusBar();
        immersionBar.fitsSystemWindows(false).statusBarDarkFont(true).transparentNavigationBar().init();
        // An out-of-range value selects no tab in updateTabSelection, while ViewPager clamps the
        // page; for example, 5 styles no tab and shows the last page.
        currentPosition = getIntent().getIntExtra("key_position", 0);
        setToolbarTitle("实时公交", 1);
        setStatusBarColor(R.color.color_00ffffff);
        setNavigationIcon(R.drawable.back_white_24);
        setDarkStatusBar();
        updateTabSelection(currentPosition);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Keeps one page on each side alive, so with three pages the middle page keeps both
        // neighbours.
        binding.vpContent.setOffscreenPageLimit(1);
        binding.vpContent.setAdapter(tabPagerAdapter);
        binding.vpContent.setCurrentItem(currentPosition);

        binding.lnySearch.setOnClickListener(new SearchClickListener(this));
        binding.layoutTab.lnyNearbyStation.setOnClickListener(new FirstTabClickListener(this));
        binding.layoutTab.lnyCollections.setOnClickListener(new SecondTabClickListener(this));
        binding.layoutTab.lnyRecently.setOnClickListener(new ThirdTabClickListener(this));
        binding.vpContent.addOnPageChangeListener(new TabPageChangeListener(this));
        binding.tvSubtitle.setOnClickListener(new SpeechClickListener(this));
        if (!PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions, MyOnceLocationManager.appOpsLocationPermissions)) {
            PermissionDispatcher.requestPermissionsWithRationale(this, getString(R.string.tip_amap_permission), 33, MyOnceLocationManager.needPermissions);
        }
        SortAdvertisementQuery sortAdvertisementQuery = new SortAdvertisementQuery();
        // Placement id sent with the advertisement query.
        sortAdvertisementQuery.positoinid = "10029";
        HttpDataController.getInstance().requestWithTypeToken("system/advertise/getAd", sortAdvertisementQuery, new AdvertisementTypeToken(this), new AdvertisementCallback(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 更新Tab的展示样式
     *
     * @param position Tab编号
     */
    final void updateTabSelection(int position) {
        // Exactly one tab is selected for 0, 1 or 2. For example, position 1 selects collections
        // and shows only its divider, and the other dividers use INVISIBLE so the tab bar keeps
        // its layout.
        binding.layoutTab.lnyNearbyStation.setSelected(position == 0);
        binding.layoutTab.lnyCollections.setSelected(position == 1);
        binding.layoutTab.lnyRecently.setSelected(position == 2);

        binding.layoutTab.dividerNearbyStations.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.layoutTab.dividerCollection.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.layoutTab.dividerRecently.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 内容界面适配器
     */
    final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // Position order must match the tab buttons and the start position values, and any
            // other position falls back to the nearby-station fragment. FragmentPagerAdapter calls
            // getItem only when it has no fragment for that position yet.
            switch (position) {
                case 0:
                    return RealTimeBusFragment.newInstance(RealTimeBusFragment.Type.NEARBY_STATION);
                case 1:
                    return RealTimeBusFragment.newInstance(RealTimeBusFragment.Type.COLLECTED_ROUTE);
                case 2:
                    return RealTimeBusFragment.newInstance(RealTimeBusFragment.Type.RECENTLY_VISITED);
                default:
                    return RealTimeBusFragment.newInstance(RealTimeBusFragment.Type.NEARBY_STATION);
            }
        }

        @Override
        public final int getCount() {
            // Fixed at three, matching the three tabs and the 0 to 2 range used by
            // updateTabSelection.
            return 3;
        }
    }
}
