/*
 * Hosts four tab pages as fragments that are each added once and then only shown or hidden when
 * MainTabSelectedListener reacts to bottom-bar taps. onCreate builds the fragments, reusing
 * restored ones by tag, and takes the discovery page address from the stored h5.discovery config.
 * It then builds one BottomBarTab per title, shows the home page, starts the ad download service,
 * shows cached dialog ads that pass their frequency caps, checks for a new app version and starts
 * DaqService. The first window focus sends a single sort-ad request, and leaving by the back key
 * needs two presses within two seconds.
 */
package com.alnevex.xxtuincom.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnevex.nutil.widget.adInfo.AdManager;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SortAdvertisementQuery;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.alnevex.xxtuincom.service.DaqService;
import com.alnevex.xxtuincom.service.SwitchAdDownloadService;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.tool.GetNewsAppUtil;
import com.alnevex.xxtuincom.ui.main.ChanelFragment;
import com.alnevex.xxtuincom.ui.main.MainFragment;
import com.alnevex.xxtuincom.ui.person.MySelfFragment;
import com.alnevex.xxtuincom.widget.BottomBar.BottomBar;
import com.alnevex.xxtuincom.widget.BottomBar.BottomBar$1;
import com.alnevex.xxtuincom.widget.BottomBar.BottomBarTab;
import com.alnevex.xxtuincom.widget.BottomBar.CustomTabEntity;
import com.alnevex.xxtuincom.widget.BottomBar.TabEntity;
import com.alnevex.xxtuincom.widget.DialogAdManager;
import com.alnevex.xxtuincom.widget.popupwindow.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * A main activity
 * including four pages
 * 1. 首页
 * 2. 发现
 * 3. 全部频道
 * 4. 我的
 * 每页都是一个Fragment
 */
public class MainActivity extends AppActivity {

    /**
     * Holds the popup created by showPreferentialPopup.
     */
    EasyPopup preferentialPopup;
    AppConfigResult appConfig;
    /**
     * Indices follow tabTitles: 0 home, 1 discovery page, 2 channels, 3 personal page.
     */
    Fragment[] fragments = new Fragment[4];
    private ArrayList<TabEntity> tabEntities = new ArrayList<>();
    /**
     * tabTitles, selectedIcons and normalIcons are read by the same index. The tab loop runs
     * tabTitles.length times, so both icon arrays need at least as many entries.
     */
    private String[] tabTitles = new String[]{"首页", "发现", "全部频道", "我的"};
    private int[] selectedIcons = new int[]{
            R.drawable.ic_home_selected,
            R.drawable.ic_disconver_selectred,
            R.drawable.ic_channel_selected,
            R.drawable.ic_person_selected};
    private int[] normalIcons = new int[]{
            R.drawable.ic_home,
            R.drawable.ic_disconver,
            R.drawable.ic_channel,
            R.drawable.ic_person
    };

    private BottomBar bottomBar;


    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 在底部栏上方弹出优惠提示
     */
    void showPreferentialPopup(AdvertisementResult result) {
        // The popup has no dimming behind it and a fixed 75dp height, and it is anchored to the
        // bottom bar. One eighth of the screen width is passed as an offset, for example 135px on
        // a 1080px-wide screen, together with 15dp.
        BottomBar bar = (BottomBar) findViewById(R.id.BottomBar);
        EasyPopup popup = EasyPopup.create().setContentView(this, R.layout.view_preferential_arrow_bottom);
        popup.dimAlpha = 0.0F;
        popup.mHeight = AppTool.dpToPx(getContext(), 75.0F);
        popup.viewListener = new AdPopupViewListener(this, result);
        preferentialPopup = popup.createPopup();
        preferentialPopup.showAsDropDown(bar, 1, 0, AppTool.getScreenWidth(getContext()) / 8, AppTool.dpToPx(getContext(), 15.0F));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setStatusBarColor(R.color.color_ffffff);
        fragments[3] = MySelfFragment.newInstance();

        immersionBar.fitsSystemWindows(false).statusBarDarkFont(false).transparentStatusBar().init();

        fragments[0] = MainFragment.newInstance();
        // The discovery page starts with an empty address; an h5.discovery config replaces it, and
        // if several entries match, the last one wins.
        fragments[1] = H5tmlFragment.newInstance("");

        fragments[2] = ChanelFragment.newInstance();
        List<AppConfigResult> datas = AppPreference.getInstance().getAppConfigs();
        // A null or empty config list keeps the empty-address page.
        if (datas != null && datas.size() != 0) {
            for (AppConfigResult item : datas) {
                if ("h5.discovery".equals(item.key)) {
                    fragments[1] = H5tmlFragment.newInstance(item.value);
                }
            }
        }
        FragmentManager manager = getSupportFragmentManager();
        // Every fragment is added hidden in its own transaction and tagged with its simple class
        // name, unless a copy with that tag was restored, which is reused and hidden instead.
        // All four stay attached, and tabs only switch visibility.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = manager.findFragmentByTag(fragments[i].getClass().getSimpleName());
            if (restored != null) {
                fragments[i] = restored;
                // Restored copies are hidden too, so fragments[0] is the only page shown once the
                // show transaction commits.
                manager.beginTransaction().hide(restored).commit();
                continue;
            }
            manager.beginTransaction()
                    .add(R.id.frame_layout, fragments[i], fragments[i].getClass().getSimpleName())
                    .hide(fragments[i])
                    .commit();
        }
        bottomBar = (BottomBar) findViewById(R.id.BottomBar);
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], normalIcons[i]));
        }
        // 为每个标签创建底部栏按钮
        for (CustomTabEntity entity : tabEntities) {
            // Each tab is built here: a borderless ripple background, then a vertical column with
            // a 20dp icon above a 10sp title with a 2dp top gap, and a click listener tied to the
            // bottom bar.
            BottomBarTab tab = new BottomBarTab(bottomBar.getContext());
            Context context = tab.getContext();
            tab.mContext = context;
            tab.tabEntity = entity;
            // The theme's borderless selectable background is read once and the TypedArray is
            // recycled straight after.
            TypedArray array = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
            tab.setBackgroundDrawable(array.getDrawable(0));
            array.recycle();
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layout.setLayoutParams(layoutParams);
            tab.iconView = new ImageView(context);
            // Converts 20dp to pixels and rounds it; for example, a density of 2.625 gives 52.5 +
            // 0.5 = 53px.
            int iconSize = (int) (tab.getResources().getDisplayMetrics().density * 20.0F + 0.5F);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            tab.iconView.setImageResource(tab.tabEntity.getTabIcon());
            tab.iconView.setLayoutParams(iconParams);
            layout.addView(tab.iconView);
            tab.titleView = new TextView(context);
            tab.titleView.setText(tab.tabEntity.getTabTitle());
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0F, tab.getResources().getDisplayMetrics());
            tab.titleView.setTextSize(10.0F);
            tab.titleView.setLayoutParams(titleParams);
            layout.addView(tab.titleView);
            tab.addView(layout);
            tab.setOnClickListener(new BottomBar$1(bottomBar, tab));
            // The position is the child count before this tab is added, so the tabs get 0, 1, 2
            // and 3, and only the first starts selected.
            tab.tabPosition = bottomBar.tabLayout.getChildCount();
            if (tab.tabPosition == 0) {
                tab.setSelected(true);
            }
            tab.setLayoutParams(bottomBar.tabParams);
            bottomBar.tabLayout.addView(tab);
        }

        // This runs after every fragment has been added hidden, so the home page is the one
        // visible at start.
        manager.beginTransaction().show(fragments[0]).commit();
        bottomBar.onTabSelectedListener = new MainTabSelectedListener(this, manager);
        //广告数据的持续下载
        startService(new Intent(this, SwitchAdDownloadService.class));
        showAds();
        //应用更新
        GetNewsAppUtil.create(new AppCheckListener(this))
                .checkNewVersion(this);
        startService(new Intent(this, DaqService.class));
    }

    /**
     * Window focus changes many times over the activity's life, so this flag limits the ad request
     * to the first change.
     */
    private boolean adRequested;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //广告
        if (!adRequested) {
            adRequested = true;
            try {
                SortAdvertisementQuery query = new SortAdvertisementQuery();
                query.positoinid = "6";
                // Any exception thrown while building or sending the request is printed and then
                // ignored, and adRequested stays true.
                HttpDataController.getInstance().requestWithTypeToken("system/advertise/getAd", query, new MainAdTypeToken(this), new AdvertisementCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showAds() {
        List<AdvertisementResult> ads = AppPreference.getInstance().getAdInfos();
        // With no stored ads, nothing is saved and no dialog manager is created.
        if (ads != null) {
            List<AdvertisementResult> present_adinfos = new ArrayList<>();
            for (AdvertisementResult item : ads) {
                // An ad shows if it is under its daily cap (a negative cap means no cap, and a
                // positive cap counts afresh once a whole 24h period has passed) and one
                // of three holds: it was never shown, it has no day limit, or fewer whole 24h
                // periods than dayCount have passed since its last showing.
                if ((item.oneDayCount > item.showConut || item.oneDayCount < 0 || (item.oneDayCount > 0 && (System.currentTimeMillis() - item.showTime) / (24 * 60 * 60 * 1000) > 0)) && (item.showTime == 0 || item.dayCount < 0 || item.dayCount > (System.currentTimeMillis() - item.showTime) / (24 * 60 * 60 * 1000))) {
                    if (item.oneDayCount > 0) { //过一天，重新计数
                        if ((System.currentTimeMillis() - item.showTime) / (24 * 60 * 60 * 1000) <= 0) {
                            item.showConut++;
                        } else {
                            item.showConut = 1;
                        }
                    }
                    // showTime is updated for every ad that is shown, even ones with no daily cap,
                    // because the dayCount test measures from it.
                    item.showTime = System.currentTimeMillis();
                    present_adinfos.add(item);
                }
            }
            //更新缓存中的广告数量
            AppPreference.getInstance().saveAdInfos(ads);

            AdManager manager = new DialogAdManager(this, present_adinfos);
            // cancelable lets the user close the ad dialog.
            manager.cancelable = true;
            manager.showAd();
            manager.onImageClickListener = new AdImageClickListener(this);
        }
    }

    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // fragments[1] is always an H5tmlFragment, because both code paths create one and a
        // restored copy is looked up by that class name.
        H5tmlFragment ch = (H5tmlFragment) fragments[1];
        if (keyCode == KeyEvent.KEYCODE_BACK && !ch.isHidden()) {
            if (ch.binding.webView.canGoBack()) {
                ch.binding.webView.goBack();
            } else {
                // The discovery page keeps its own press time in lastUpdateTime, apart from
                // lastBackPressTime. Presses at t and t+1500 ms close the activity, while t+2500
                // ms shows the toast again.
                if (System.currentTimeMillis() - ch.lastUpdateTime > 2000) {
                    Toast.makeText(ch.getContext(), "再按一次返回按钮我就要走了哦！", Toast.LENGTH_SHORT).show();
                    ch.lastUpdateTime = System.currentTimeMillis();
                } else {
                    ch.getActivity().finish();
                }

            }
            return true;
        } else {
            // Only ACTION_DOWN counts here. A second press within 2000 ms finishes the activity
            // and then ends the process with System.exit(0).
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(MainActivity.this, "再按一次返回按钮我就要走了哦！", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    this.finish();
                    System.exit(0);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
