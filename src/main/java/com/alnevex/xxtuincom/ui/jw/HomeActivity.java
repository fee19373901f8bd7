/*
 * Drives the module launcher screen. onCreate inflates the bound layout, wires the panel and
 * history listeners, starts two services, checks for a new version and shows stored ads;
 * onPostCreate requests the module list, and ModuleLoadListener then builds the grid pages,
 * indicator and left icon list through the static helpers here. Modules are split into pages of
 * six, and openModule opens a web page or a native screen for a module. Recent line history is
 * re-read in onPostCreate, onResume and whenever the panel opens. The back key needs two presses
 * within two seconds to quit.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.nutil.activity.GciActivityManager;
import com.alnevex.nutil.check.GciCheckManager;
import com.alnevex.nutil.control.tab.GciViewPagerAdapter;
import com.alnevex.nutil.control.tab.ViewPagerModel;
import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.nutil.widget.adInfo.AdManager;
import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.GridViewAdapter;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;
import com.alnevex.xxtuincom.databinding.ActivityJwMainBinding;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.service.DaqService;
import com.alnevex.xxtuincom.service.SwitchAdDownloadService;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.GetNewsAppUtil;
import com.alnevex.xxtuincom.tool.SubWayUtil;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.interactive.InteractiveActivity;
import com.alnevex.xxtuincom.ui.jw.leftmenu.LeftMenu;
import com.alnevex.xxtuincom.ui.jw.vpi.CirclePageIndicator;
import com.alnevex.xxtuincom.ui.person.MySelfActivity;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.realtimebus.RealTimeBusActivity;
import com.alnevex.xxtuincom.ui.search.SearchMapResultActivity;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.shake.ShakeActivity;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.ui.trafficmap.TrafficMapActivity;
import com.alnevex.xxtuincom.ui.transferplan.TransferPlanActivity;
import com.alnevex.xxtuincom.ui.water.AllRouteActivity;
import com.alnevex.xxtuincom.ui.water.routedetail.RouteDetailActivity;
import com.alnevex.xxtuincom.ui.water.station.WaterStationActivity;
import com.alnevex.xxtuincom.ui.weather.WeatherActivity;
import com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation.ZhuJiangStationActivity;
import com.alnevex.xxtuincom.widget.DialogAdManager;

import java.util.ArrayList;
import java.util.List;
import com.amap.api.maps.model.LatLng;

public class HomeActivity extends AppActivity {

    /**
     * Set in onCreate; the listener classes in this package reach the views through it.
     */
    ActivityJwMainBinding binding;

    /**
     * Filled by ModuleLoadListener; grid page p shows entries 6p to 6p+5.
     */
    List<GetJWModuleResult> moduleList;//Module的list

    //ViewPager相关
    List<ViewPagerModel> pageModels;
    /**
     * Rebuilt by setupViewPager every time a module list is delivered.
     */
    GciViewPagerAdapter pagerAdapter;

    /**
     * Static, so it is shared by every HomeActivity instance in the process; fillGridPage uses it
     * to pick the first page to fill.
     */
    static int currentPage = 0;

    /**
     * Assigned by setupLeftList only when at least one module exists.
     */
    ListView leftListView;
    /**
     * Loaded in onPostCreate and shared by the expand and collapse listeners, which play one on
     * the panel and the other on the open button.
     */
    Animation slideOutAnimation;
    Animation slideInAnimation;

    /**最近浏览List*/
    List<ComplexSearchModel> historyList;

    /**
     * Created in onPostCreate; openHistoryItem needs it for types 5 and 6.
     */
    SubWayUtil subWayUtil;
    /**
     * Time in milliseconds of the back press that last showed the exit toast; 0 means none yet.
     */
    private long lastBackTime = 0;
    /**
     * Created in onCreate, before modules are requested, because setupViewPager, fillGridPage and
     * setupLeftList read its listeners.
     */
    HomeListeners listeners;

    public static void launch(Context context){
        // A plain intent with no extras, so the screen always starts in its default state.
        Intent intent = new Intent(context,HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the listeners below are attached, since they read views
        // from it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_jw_main);
        setDarkStatusBar();
        immersionBar.fitsSystemWindows(false).statusBarDarkFont(true).transparentNavigationBar().init();

        startService(new Intent(HomeActivity.this,DaqService.class));
        listeners = new HomeListeners();

        binding.openBtn.setOnClickListener(new ExpandPanelClickListener(this));
        binding.closeBtn.setOnClickListener(new CollapsePanelClickListener(this));
        binding.textview1.setOnClickListener(new HistoryItemClickListener(this));
        binding.textview2.setOnClickListener(new HomeFirstTabClickListener(this));
        binding.textview3.setOnClickListener(new HomeSecondTabClickListener(this));
        // Starts the version check; AppCheckCallback receives the result.
        GetNewsAppUtil.create(new AppCheckCallback(this)).checkNewVersion(this);
        loadAdvertisements();

        startService(new Intent(HomeActivity.this,SwitchAdDownloadService.class));
    }

    /**刷新历史纪录*/
    final void refreshHistory(){
        // Reads the full stored history each time, so entries saved by other screens appear on the
        // next refresh.
        historyList = HistoryPreference.getInstance().getHistory();

        //只保留线路记录
        List<ComplexSearchModel> temp = new ArrayList<>();
        // Type 0 is the kind openHistoryItem sends to RealBusActivity; a new list is built instead
        // of removing from the stored one.
        for (int i = 0; i < historyList.size(); i++) {
            if(historyList.get(i).type == 0){
                temp.add(historyList.get(i));
            }
        }
        historyList = temp;


        //排序
        ComplexSearchModel.sortSearchListByTime(historyList);
        // At most three entries are shown, in sorted order, with textview1 to textview3 taking
        // entries 0, 1 and 2; with none, textview2 shows a placeholder and is made unclickable.
        if(historyList == null || historyList.size() == 0){
            binding.textview1.setVisibility(View.INVISIBLE);
            binding.textview2.setVisibility(View.VISIBLE);
            binding.textview2.setText("无历史记录");
            binding.textview3.setVisibility(View.INVISIBLE);
            binding.textview2.setClickable(false);
        }else if(historyList.size() == 1){
            binding.textview1.setClickable(true);
            binding.textview1.setVisibility(View.VISIBLE);
            binding.textview2.setVisibility(View.INVISIBLE);
            binding.textview3.setVisibility(View.INVISIBLE);
            binding.textview1.setText(historyList.get(0).n);
        }else if( historyList.size() == 2){
            // Clickable is set again because an earlier empty state may have turned it off.
            binding.textview2.setClickable(true);
            binding.textview1.setVisibility(View.VISIBLE);
            binding.textview2.setVisibility(View.VISIBLE);
            binding.textview1.setText(historyList.get(0).n);
            binding.textview2.setText(historyList.get(1).n);
            binding.textview3.setVisibility(View.INVISIBLE);
        }else {
            // Three or more: only the first three are shown, so five entries still fill just
            // textview1 to textview3.
            binding.textview2.setClickable(true);
            binding.textview1.setVisibility(View.VISIBLE);
            binding.textview2.setVisibility(View.VISIBLE);
            binding.textview3.setVisibility(View.VISIBLE);
            binding.textview1.setText(historyList.get(0).n);
            binding.textview2.setText(historyList.get(1).n);
            binding.textview3.setText(historyList.get(2).n);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        //读取首页模块列表
        ModuleUtil.loadModules(new ModuleLoadListener(this));

        // On first launch onResume follows right after, so the history is read twice.
        refreshHistory();
        // Must exist before a history entry of type 5 or 6 is opened.
        subWayUtil = new SubWayUtil();

        // Loaded only here, so the expand and collapse listeners rely on onPostCreate having run.
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.score_business_query_enter);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.score_business_query_exit);
    }

    @Override
    public void onResume(){
        super.onResume();
        refreshHistory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms quit: presses at t=0 and t=1500 ms exit, while t=0 and
            // t=2500 ms only show the toast again and restart the window.
            if(System.currentTimeMillis() - lastBackTime>2000){
                lastBackTime = System.currentTimeMillis();
                Toast.makeText(HomeActivity.this, "再按一次返回键退出行讯通", Toast.LENGTH_SHORT).show();
            }else{
                // Finishes every activity the manager tracks, then kills this process.
                GciActivityManager.getInstance().finishAll();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } else {
            // Other keys keep the default handling; back is always consumed by returning true
            // below.
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**读取广告信息*/
    private void loadAdvertisements(){
        // A null list skips the ad dialog entirely.
        List<AdvertisementResult> results = AppPreference.getInstance().getAdInfos();

        if(results != null){

            List<AdvertisementResult> newResults = new ArrayList<>();

            for (AdvertisementResult result : results) {

                // Skips an ad whose daily cap oneDayCount is reached within 24 hours of showTime,
                // or whose cap is 0 while showConut is not negative. E.g. cap 3, showConut 3, last
                // shown 5 hours ago: days is 0, so it is skipped; at 30 hours days is 1 and it
                // passes. A negative cap turns this check off.
                if(result.oneDayCount <= result.showConut && result.oneDayCount >= 0
                        && (result.oneDayCount == 0 || (System.currentTimeMillis()-result.showTime)/86400000 <= 0)){
                    continue;
                }
                // Skips an ad once dayCount whole 24-hour periods have passed since showTime:
                // dayCount 2 and last shown 50 hours ago gives 2, so it is skipped. showTime is
                // reset on each showing, so the period counts from the last display; showTime 0 or
                // a negative dayCount disables this.
                if(result.showTime != 0 && result.dayCount >= 0 && result.dayCount <= ((System.currentTimeMillis()-result.showTime)/86400000)){
                    continue;
                }

                // Counts showings per 24-hour window: within a day of the last showing the count
                // grows, otherwise it restarts at 1.
                if(result.oneDayCount > 0){
                    long day = (System.currentTimeMillis()-result.showTime)/86400000;
                    if(day <= 0){
                        result.showConut = result.showConut + 1;
                    }else {
                        result.showConut = 1;
                    }
                }

                // Stamped now so the checks above measure from this showing next time.
                result.showTime = System.currentTimeMillis();

                newResults.add(result);
            }

            // Saves the whole original list, skipped ads included; the kept ads were changed in
            // place, so their new counts and times are stored too.
            AppPreference.getInstance().saveAdInfos(results);

            // Only the ads that passed the checks reach the dialog manager.
            AdManager manager = new DialogAdManager(this,newResults);

            manager.showOnResume = true;
            manager.showAd();
            manager.onImageClickListener = new AdImageClickListener(this);
        }
    }

    /**填充指定页的模块*/
    static void fillGridPage(HomeActivity activity, int index) {
        // index must be a valid page in pageModels; the tag marks a page as filled, so later calls
        // for the same page do nothing.
        GridView gv = (GridView) activity.pageModels.get(index).view.findViewById(R.id.gv_view);
        if (gv.getTag() == null) {
            GridViewAdapter mGridViewAdapter = new GridViewAdapter(gv, activity);

            List<GetJWModuleResult> item = new ArrayList<GetJWModuleResult>();
            // Page index covers modules index*6 to index*6+5, the end clamped to the last module:
            // with 14 modules and index 2, start is 12 and end is min(17, 13) = 13, giving two
            // items.
            int end = (index + 1) * 5 + index >= activity.moduleList.size() ? activity.moduleList.size() - 1 : (index + 1) * 5 + index;

            for (int i = index * 5 + index; i <= end; i++) {
                item.add(activity.moduleList.get(i));
            }

            mGridViewAdapter.addItems(item);
            gv.setAdapter(mGridViewAdapter);
            // Every page shares the single item click listener held in HomeListeners.
            gv.setOnItemClickListener(activity.listeners.itemClickListener);
            gv.setTag("a");
        }
    }

    /**填充ViewPager并绑定指示器*/
    static void setupViewPager(HomeActivity activity) {
        activity.pagerAdapter = new GciViewPagerAdapter(activity.pageModels);
        activity.binding.viewpager.setAdapter(activity.pagerAdapter);
        // Restores the page held in CirclePageIndicator's static currentItem.
        activity.binding.viewpager.setCurrentItem(CirclePageIndicator.currentItem);

        CirclePageIndicator indicator = activity.binding.indicator;
        ViewPager viewPager = activity.binding.viewpager;
        LeftMenu.IfaceLeftMenu callback = activity.listeners.leftMenuCallback;
        // Binds the indicator only when it is not already bound to this pager: the old pager loses
        // its listener, the new pager must already have the adapter set above or
        // IllegalStateException is thrown, and the indicator becomes its page change listener.
        if (indicator.mViewPager != viewPager) {
            if (indicator.mViewPager != null) {
                indicator.mViewPager.setOnPageChangeListener(null);
            }
            if (viewPager.getAdapter() == null) {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            }
            indicator.mViewPager = viewPager;
            indicator.mViewPager.setOnPageChangeListener(indicator);
            indicator.invalidate();
        }
        indicator.leftMenuCallback = callback;
        // Page changes also reach HomeListeners' pageChangeListener through the indicator.
        activity.binding.indicator.pageChangeListener = activity.listeners.pageChangeListener;

        // A single page hides the indicator; INVISIBLE keeps its layout space.
        if (activity.pagerAdapter.getCount() == 1) {
            activity.binding.indicator.setVisibility(View.INVISIBLE);
        } else {
            activity.binding.indicator.setVisibility(View.VISIBLE);
        }
    }

    /**填充左侧图标列表*/
    static void setupLeftList(HomeActivity activity) {
        List<String> list = new ArrayList<>();
        // One icon URL per module in module order, so a left-list position equals the module's
        // index in moduleList.
        for (GetJWModuleResult result : activity.moduleList) {
            list.add(result.picSmall);
        }
        // With no modules the list gets no adapter and leftListView keeps its previous value.
        if (list.size() > 0) {
            activity.leftListView = activity.binding.scrollbar.mListView;
            activity.leftListView.setAdapter(new LeftListAdapter(activity.listeners.leftMenuCallback, activity, list));
        }
    }

    /**打开历史记录项*/
    static void openHistoryItem(HomeActivity activity, ComplexSearchModel item) {
        // Dispatches on the stored type: 0 RealBusActivity, 1 StationMsgActivity, 2 and 8
        // SearchMapResultActivity, 3 RouteDetailActivity, 4 WaterStationActivity, 5 and 6 lookups
        // through subWayUtil; type 7 and unknown types do nothing.
        switch (item.type) {
            case 0:
                // The entry's i, n, start, end and d become the model's route_id, route_name,
                // start_name, end_name and direction.
                RealBusActivity.RealBusModel model = new RealBusActivity.RealBusModel();
                model.route_id = item.i;
                model.route_name = item.n;
                model.start_name = item.start;
                model.end_name = item.end;
                model.direction = item.d;
                RealBusActivity.start(activity.getContext(), model);
                return;
            case 1:
                StationMsgActivity.start(activity.getContext(), item.i, item.n);
                return;
            case 2:
                SearchMapResultActivity.start(activity.getContext(), item.n, item.km, item.lat, item.lon);
                return;
            case 3:
                RouteDetailActivity.start(activity.getContext(), item.i, item.d);
                return;
            case 4:
                WaterStationActivity.start(activity.getContext(), item.i, item.n, item.lat, item.lon);
                return;
            case 5:
                // Asynchronous; the result goes to SubWayResultListener, and subWayUtil must
                // already exist from onPostCreate.
                activity.subWayUtil.getSubWayById(activity, item.i, new SubWayResultListener(activity));
                return;
            case 6:
                activity.subWayUtil.getTransferLines(activity, item.i, new SubWayResultRetryListener(activity));
                return;
            case 8:
                // Converted with GPSTOAMAP.amapToWgs, which takes longitude first, then passed to
                // the same screen as type 2.
                LatLng latLng = GPSTOAMAP.amapToWgs(item.lon, item.lat);
                SearchMapResultActivity.start(activity.getContext(), item.n, item.km, latLng.latitude, latLng.longitude);
                return;
            default:
                return;
        }
    }

    /**打开首页模块*/
    static void openModule(HomeActivity activity, GetJWModuleResult result, View view) {
        // A new module's red badge and saved flag are cleared before the login check, so the badge
        // goes even if the login prompt appears; a null view only changes the flag.
        if (result.isNew == 1) {
            if (view != null) {
                view.findViewById(R.id.ap_grid_iv_red).setVisibility(View.GONE);
            }
            result.isNew = 0;
            ModuleUtil.saveModuleState(result);
        }
        // While logged out, a login-only module shows a confirm dialog instead of opening; its
        // cancel listener does nothing.
        if (result.needLogin == 1 && !LoginResultPreference.getInstance().isLoggedIn()) {
            GciDialogManager2.getInstance();
            GciDialogManager2.showConfirmDialog(activity, true, "温馨提示", "该功能需登录后使用", "现在登录",
                    "知道了", new LoginDialogClickListener(activity), new DialogDismissListener(activity));
        } else if (result.type == 1) {
            // Type 1 modules are links: an empty url does nothing, a nonzero isBrowser sends it to
            // an external viewer through ACTION_VIEW, and otherwise it opens in Html5Activity
            // titled with description.
            if (!TextUtils.isEmpty(result.url)) {
                if (result.isBrowser != 0) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(result.url));
                    activity.startActivity(intent);
                } else {
                    Html5Activity.startWithTitle(activity, result.url, result.description);
                }
            }
        } else {
            // Other types are native screens chosen by moduleNo, which must be a numeric string or
            // Integer.valueOf throws NumberFormatException; unknown numbers do nothing.
            switch (Integer.valueOf(result.moduleNo)) {
                case 10001:
                    TrafficMapActivity.start(activity);
                    break;
                case 10002:
                    RealTimeBusActivity.start(activity);
                    break;
                case 10005:
                    AllRouteActivity.start(activity);
                    break;
                case 10020:
                    MySelfActivity.launch(activity);
                    break;
                case 10021:
                    WeatherActivity.start(activity);
                    break;
                case 10023:
                    ZhuJiangStationActivity.launch(activity);
                    break;
                case 10033:
                    // With camera permission the check starts and GciCheckCallback gets its
                    // stages; without it, permission is requested with code 66 and nothing starts
                    // in this call.
                    if (PermissionDispatcher.hasPermissions(activity.getContext(), new String[]{"android.permission.CAMERA"})) {
                        GciCheckManager.getInstace().Init(AppConfig.appid, AppConfig.checkSecret, AppConfig.checkKey, AppConfig.checkChannel)
                                .BeginScanCar(activity, new GciCheckCallback(activity));
                        break;
                    }
                    PermissionDispatcher.requestPermissionsWithRationale(activity, null, 66, "android.permission.CAMERA");
                    break;
                case 10052:
                    ShakeActivity.start(activity);
                    break;
                case 10053:
                    InteractiveActivity.launch(activity, "观光2路环线", "0");
                    break;
                case 10054:
                    TransferPlanActivity.startWithModel(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds the listeners shared by the grid pages, left list and pager; each is built with this
     * holder, and home gives them the activity.
     */
    final class HomeListeners{
        final HomeActivity home = HomeActivity.this;
        LeftMenu.IfaceLeftMenu leftMenuCallback = new LeftMenuCallback(this);
        public AdapterView.OnItemClickListener itemClickListener = new LeftMenuItemClickListener(this);
        ViewPager.OnPageChangeListener pageChangeListener = new LeftMenuPageChangeListener(this);
    }
}
