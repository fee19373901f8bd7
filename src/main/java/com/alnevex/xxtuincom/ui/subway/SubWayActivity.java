/*
 * Shows a map with a metro line above a paged list of stations, one page per tab. onCreate sets up
 * the map, the location and the permission prompt, and registers observers on SubWayViewModel. It
 * then posts the tab titles, station lists and line map taken from the launching intent, and the
 * observers build the tabs, pages and line overlay. Tab clicks, page swipes, row taps and marker
 * taps all come back through the static helpers here, which share the single current marker,
 * overlay and selected tab.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusLineItem;
import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.SubWayAdapter;
import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SortAdvertisementQuery;
import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.alnevex.xxtuincom.databinding.ActivitySubWayBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;
import com.alnevex.xxtuincom.widget.overlay.BusLineOverlay;

import java.util.List;

public class SubWayActivity extends AMapBaseActivity {

    ActivitySubWayBinding binding;
    SubWayViewModel viewModel;
    BaseAdapterDelegate.OnClickListener<SubWayItemModel> itemClickListener;
    ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Only one station marker exists at a time; every helper that places one removes this one
     * first.
     */
    Marker marker;
    /**
     * The tab currently highlighted; selectTab does nothing while this is null, so TitleObserver
     * sets it before calling selectTab.
     */
    TextView selectedTab;
    /**
     * The current line overlay, replaced as a whole by showBusLine.
     */
    BusLineOverlay busLineOverlay;
    ImageView arrowView;
    /**
     * Preference key, read with a default of true, that is cleared the first time the location
     * permission is requested, so that prompt appears at most once.
     */
    private final String permissionPrefKey = "ask_for_permission";
    /**
     * Read by SubWayPanelToggleListener to choose the slide direction.
     */
    boolean panelExpanded = false;

    /**
     * Builds one tab with 14sp text and 10dp padding on each side, 80dp wide and matching the
     * parent's height (-1). Its click listener keeps the position, so tapping the tab turns the
     * pager to the same index.
     */
    static TextView createTabView(SubWayActivity activity, String title, int position) {
        TextView tab = new TextView(activity.getContext());
        tab.setTextSize(14.0F);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(AppTool.dpToPx(activity.getContext(), 10.0F), 0, AppTool.dpToPx(activity.getContext(), 10.0F), 0);
        tab.setLayoutParams(new RelativeLayout.LayoutParams(AppTool.dpToPx(activity.getContext(), 80.0F), -1));
        tab.setOnClickListener(new SubWayTabClickListener(activity, position));
        return tab;
    }

    // Scrolls the page's list to the item flagged as close and marks it on the map
    static void locateClosestItem(SubWayActivity activity, int position) {
        // Reads the page view back from the pager adapter, so this can only run after
        // ItemsObserver has set that adapter.
        ConditionRecyclerView conditionView = (ConditionRecyclerView) ((SubWayPagerAdapter) activity.binding.viewPager.getAdapter()).views.get(position)
                .findViewById(R.id.recycle);
        List<Object> items = ((SubWayAdapter) conditionView.recyclerView.getAdapter()).mList;
        // Every item with isclose is visited, so if several are flagged the last one decides both
        // the scroll and the marker. A flagged item without coordinates ends the search after the
        // old marker has been removed, which leaves no marker.
        for (int i = 0; i < items.size(); i++) {
            SubWayItemModel item = (SubWayItemModel) items.get(i);
            if (item.isclose) {
                conditionView.scrollToPosition(i);
                if (activity.marker != null) {
                    activity.marker.remove();
                }
                if (item.latLonPoint == null) {
                    return;
                }
                activity.marker = activity.createMarker(item.name,
                        new LatLng(item.latLonPoint.getLatitude(), item.latLonPoint.getLongitude()));
            }
        }
    }

    /**
     * Removes the previous overlay first so only one line is drawn, then builds a
     * SubWayBusLineOverlay for the item on aMap and adds it.
     */
    static void showBusLine(SubWayActivity activity, BusLineItem item) {
        if (activity.busLineOverlay != null) {
            activity.busLineOverlay.removeFromMap();
        }
        activity.busLineOverlay = new SubWayBusLineOverlay(activity, activity, activity.aMap, item);
        activity.busLineOverlay.addToMap();
    }

    /**
     * Moves the highlight from selectedTab to tab: the old tab is greyed with color_888888 and the
     * new one darkened with color_333333. Passing the tab that is already selected just applies
     * the selected colour again.
     */
    static void selectTab(SubWayActivity activity, TextView tab) {
        if (activity.selectedTab != null) {
            activity.selectedTab.setSelected(false);
            activity.selectedTab.setTextColor(activity.getResources().getColor(R.color.color_888888));
            tab.setSelected(true);
            tab.setTextColor(activity.getResources().getColor(R.color.color_333333));
            activity.selectedTab = tab;
        }
    }

    /**
     * Launches the screen with the SubWayModel parcelled under "subway_model"; onCreate reads it
     * back under the same key.
     */
    public static void start(Context context, SubWayModel model) {
        Intent intent = new Intent(context, SubWayActivity.class);
        intent.putExtra("subway_model", model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_sub_way);
        setToolbarTitle("广州地铁", 2);
        setToolbarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        // The map view gets the saved state before initMap configures it and aMap is used below.
        binding.map.onCreate(savedInstanceState);
        initMap(binding.map);
        aMap.setOnMarkerClickListener(markerClickListener);
        enableMyLocation();
        setLocationTypeFollow();
        arrowView = binding.busmapIvStretch;
        binding.busmapIvStretch.setOnClickListener(new SubWayPanelToggleListener(this));
        itemClickListener = new SubWayItemClickListener(this);
        pageChangeListener = new PageChangeListener(this);
        // The list panel is sized to 40% of the screen height, for example 768 pixels on a
        // 1920-pixel display.
        ViewGroup.LayoutParams layoutParams = binding.busmapRelaList.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        layoutParams.height = (int) (dm.heightPixels * 0.4);
        binding.busmapRelaList.setLayoutParams(layoutParams);
        // Starts the camera at the current location, converted by GPSTOAMAP.amapToWgs, at zoom
        // 15.7.
        LatLng latLng = GPSTOAMAP.amapToWgs(AMapData.getCurrentLocation().longitude, AMapData.getCurrentLocation().latitude);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.7f));
        // The permission is requested only when it is missing and the preference still holds its
        // default true. The flag is cleared before the request, so later launches go straight to
        // locateAndMoveSimple even if the permission is still missing.
        if (!PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions, MyOnceLocationManager.appOpsLocationPermissions)
                && getPreferences(Context.MODE_PRIVATE).getBoolean(permissionPrefKey, true)) {
            getPreferences(Context.MODE_PRIVATE).edit().putBoolean(permissionPrefKey, false).apply();
            PermissionDispatcher.requestPermissionsWithRationale(this, getString(R.string.tip_amap_permission), 33, MyOnceLocationManager.needPermissions);
        } else {
            locateAndMoveSimple(aMap, 15.7f);
        }
        SubWayModel model = getIntent().getParcelableExtra("subway_model");
        // Observers are registered before any value is posted, and the titles are posted before
        // the items because ItemsObserver builds its pages from the tabs that TitleObserver adds.
        viewModel = ViewModelProviders.of(this).get(SubWayViewModel.class);
        viewModel.getTitleLiveData().observe(this, new TitleObserver(this));
        viewModel.getItemsLiveData().observe(this, new ItemsObserver(this));
        viewModel.getBusLineLiveData().observe(this, new BusLineObserver(this));
        SortAdvertisementQuery query = new SortAdvertisementQuery();
        query.positoinid = "10016";
        // Requests the advertisements for position id "10016"; the token tells the parser to
        // expect a list, and the callback fills the bottom banner.
        HttpDataController.getInstance().requestWithToken("system/advertise/getAd", query,
                new AdvertisementListToken(this), new AdvertisementCallback(this));
        // busLineMap must be set before the items are posted, since ItemsObserver looks up the
        // first tab's line in it.
        viewModel.busLineMap = model.subwayMap;
        viewModel.getTitleLiveData().setValue(ViewModelResponse.success(model.subwayTitleList));
        viewModel.getItemsLiveData().setValue(ViewModelResponse.success(model.subwayAdapter));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.subway_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The subway menu item opens the web page configured under the "h5.subway" key. If no
        // config matches, nothing opens, and the event is still passed to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_subway:
                List<AppConfigResult> appConfigs = AppPreference.getInstance().getAppConfigs();
                if (appConfigs != null && appConfigs.size() != 0) {
                    for (AppConfigResult config : appConfigs) {
                        if ("h5.subway".equals(config.key)) {
                            Html5Activity.startWithCode(getContext(), config.value, "广州地铁", "10016");
                        }
                    }
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Items without coordinates are ignored, so tapping one keeps the current marker; otherwise
     * the old marker is replaced by one for this item.
     */
    final void showItemMarker(SubWayItemModel model) {
        if (model.latLonPoint != null) {
            if (marker != null) {
                marker.remove();
            }
            if (model.latLonPoint != null) {
                marker = createMarker(model.name, new LatLng(model.latLonPoint.getLatitude(), model.latLonPoint.getLongitude()));
            }
        }
    }

    /**
     * Renders the marker_subway layout with the station name into a bitmap and uses it as the
     * marker icon. The view is measured and laid out before its drawing cache is built, so the
     * bitmap has the view's natural size. The name is stored as the marker's object, which
     * SubWayMarkerClickListener checks before starting navigation, and the camera is moved to the
     * marker at zoom 15.7.
     */
    private Marker createMarker(String name, LatLng location) {
        // The anchor at (0.5, 0.8) places the map point at the horizontal centre of the icon, 80%
        // of the way down.
        MarkerOptions markerOps = new MarkerOptions()
                .anchor(0.5f, 0.8f)
                .position(location)
                .zIndex(1.0F)
                .draggable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.marker_subway, null);
        if (view == null) {
            throw new IllegalArgumentException("parameter can't be null.");
        }
        TextView tvTitle = (TextView) view.findViewById(R.id.marker_tv_title);
        tvTitle.setText(name);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        markerOps.icon(BitmapDescriptorFactory.fromBitmap(view.getDrawingCache()));
        Marker marker = aMap.addMarker(markerOps);
        marker.setInfoWindowEnable(false);
        marker.setObject(name);
        this.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15.7f));

        return marker;
    }

    /**
     * Moves the view vertically by distance pixels over 200 ms at constant speed. fillAfter keeps
     * the view at its end position once the animation stops, and FullScreenAnimationListener
     * receives the view and the distance for the animation's events.
     */
    final void slidePanel(View view, int distance) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, distance);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setAnimationListener(new FullScreenAnimationListener(this, view, distance));
        view.startAnimation(animation);
    }

    /**
     * Marker taps go to SubWayMarkerClickListener, which onCreate installs on aMap.
     */
    private AMap.OnMarkerClickListener markerClickListener = new SubWayMarkerClickListener(this);

    /**
     * Serves the prebuilt page views; each view is its own key, so isViewFromObject compares by
     * identity.
     */
    final class SubWayPagerAdapter extends PagerAdapter {
        List<View> views;

        public SubWayPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public final int getCount() {
            return views.size();
        }

        @Override
        public final boolean isViewFromObject(final View view, Object object) {
            return view == object;
        }

        @Override
        public final Object instantiateItem(final ViewGroup container, int position) {
            // The page is added to the container and returned as the key that destroyItem later
            // uses to remove the same view.
            container.addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }

}
