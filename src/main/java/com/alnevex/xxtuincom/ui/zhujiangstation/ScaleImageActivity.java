/*
 * Shows a large map image and overlays views placed at map pixel coordinates: landmark markers
 * that open web pages, selectable station markers tagged with station ids, and bus icons. onCreate
 * finds the map view, starts the station-list request and places all overlays. It then schedules
 * MarkerScrollAction on the main thread half a second later. Station and next-bus requests for
 * route 34511 go through HttpDataController and are answered by RunBusCallBack and
 * NextBusCallBack. The toolbar refresh item swaps in a loading view and repeats both requests.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetRunBusByRouteAndDirectionQuery;
import com.alnevex.xxtuincom.data.request.GetZhujiangNextBusQuery;
import com.alnevex.xxtuincom.databinding.ActivityScaleImageBinding;
import com.alnevex.xxtuincom.databinding.ToolbarMenuForLoadingBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;
import com.alnevex.xxtuincom.widget.MyLargeImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScaleImageActivity extends AppActivity {

    /**
     * Launches this screen. closerStation travels under the extra key that onCreate reads back, so
     * the two key strings must stay equal.
     */
    public static void start(Context context, int closerStation) {
        Intent i = new Intent(context, ScaleImageActivity.class);
        i.putExtra("arge_closer_station", closerStation);
        context.startActivity(i);
    }

    ActivityScaleImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scale_image);
        initToolbar("\u73e0\u6c5f\u65c5\u6e38\u73af\u7ebf", 2);
        setStatusBarColor(R.color.color_ffffff);
        setBackIcon(R.drawable.back_orange_24);


        // mapView must be assigned before any marker or icon is added, because every add method
        // reads its mScale and adds children to it.
        mapView = (MyLargeImageView) findViewById(R.id.my_view);
        frameContainer = (FrameLayout) findViewById(R.id.frame_layout);

        // Without the extra, the id falls back to 166444, the same value the field starts with.
        closerStationId = getIntent().getIntExtra("arge_closer_station", 166444);

        // This only starts an asynchronous request; its result arrives later through
        // RunBusCallBack.
        loadStations();

        binding.callBus.setOnClickListener(new CallBusClickListener(this));

        addStationMarker(454, 1005, "", "广州第二少年宫");

        addStationMarker(317, 1101, "http://spots.example/zjxc/spot.html?id=6085268", "广州大剧院");
        addStationMarker(874, 1126, "http://spots.example/zjxc/spot.html?id=6085263", "广东省博物馆");
        addStationMarker(1522, 1187, "", "猎德村");
        addStationMarker(781, 955, "", "广东图书馆");
        addStationMarker(509, 1623, "http://spots.example/zjxc/spot.html?id=6085264", "海心沙亚运公园");
        addStationMarker(105, 834, "", "美国领事馆");


        // Selectable station markers. Several names appear twice with different ids and positions,
        // and each id is kept in its marker's title-view tag.
        addSelectMarker(2667, 975, "珠江新城(海风路)总站", 169041);
        addSelectMarker(3060, 1135, "马场路南(南国花园)站", 166421);
        addSelectMarker(3029, 1495, "临江大道东(海滨花园)站", 166341);
        addSelectMarker(1922, 1377, "猎德码头站", 166325);
        addSelectMarker(732, 1261, "海心沙公园站", 166424);
        addSelectMarker(1959, 1418, "猎德码头站", 166342);
        addSelectMarker(2886, 1539, "临江大道东(海滨花园)站", 166323);
        addSelectMarker(3117, 1088, "马场路南(南国花园)站", 166422);
        addSelectMarker(2095, 776, "珠江公园南门站", 166423);
        addSelectMarker(1345, 727, "猎德站", 166442);
        addSelectMarker(775, 242, "珠江西路北(花城汇北)站", 166344);
        addSelectMarker(585, 463, "珠江西路中(花城汇中)站", 166326);
        addSelectMarker(255, 640, "华成路口(花城广场西)站", 166345);
        addSelectMarker(311, 1226, "花城广场(广州大剧院南门)站", 166327);
        addSelectMarker(274, 855, "市政务服务中心站", 166347);
        addSelectMarker(1387, 802, "猎德东站", 166444);
        addSelectMarker(2140, 832, "珠江公园南门站", 166441);


        // Icons fill busIcons in this call order, so an index into that list refers to the
        // matching call here.
        addBusIcon(2667, 975, R.drawable.bus4);
        addBusIcon(2804, 1066, R.drawable.bus2);
        addBusIcon(3060, 1135, R.drawable.bus4);
        addBusIcon(3127, 1327, R.drawable.bus4);
        addBusIcon(3029, 1495, R.drawable.bus1);
        addBusIcon(2478, 1453, R.drawable.bus1);
        addBusIcon(1922, 1377, R.drawable.bus1);
        addBusIcon(1273, 1324, R.drawable.bus1);
        addBusIcon(732, 1261, R.drawable.bus1);
        addBusIcon(1311, 1380, R.drawable.bus2);
        addBusIcon(1959, 1418, R.drawable.bus2);
        addBusIcon(2370, 1501, R.drawable.bus2);
        addBusIcon(2886, 1539, R.drawable.bus2);
        addBusIcon(3225, 1393, R.drawable.bus3);
        addBusIcon(3117, 1088, R.drawable.bus3);
        addBusIcon(2619, 858, R.drawable.bus1);
        addBusIcon(2095, 776, R.drawable.bus1);
        addBusIcon(1727, 770, R.drawable.bus1);
        addBusIcon(1345, 727, R.drawable.bus1);
        addBusIcon(942, 517, R.drawable.bus3);

        addBusIcon(798, 242, R.drawable.bus4);
        addBusIcon(736, 323, R.drawable.bus4);
        addBusIcon(625, 463, R.drawable.bus1);
        addBusIcon(395, 508, R.drawable.bus4);
        addBusIcon(295, 640, R.drawable.bus4);
        addBusIcon(181, 945, R.drawable.bus4);
        addBusIcon(411, 1226, R.drawable.bus1);
        addBusIcon(142, 1058, R.drawable.bus3);
        addBusIcon(274, 855, R.drawable.bus3);

        addBusIcon(709, 751, R.drawable.bus2);
        addBusIcon(1387, 802, R.drawable.bus2);
        addBusIcon(1757, 810, R.drawable.bus2);
        addBusIcon(2140, 832, R.drawable.bus2);
        addBusIcon(2430, 868, R.drawable.bus2);

        // 500 毫秒后在主线程执行
        Observable
                .just(null)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarkerScrollAction(this));

    }

    /**
     * Created in onCreateOptionsMenu, so it stays null until the menu exists and again after
     * onDestroy.
     */
    LoadingDrawableUtil loadingDrawableUtil;
    private ToolbarMenuForLoadingBinding toolbarMenuBinding;
    /**
     * Set to the refresh item when it is tapped; null before the first tap.
     */
    MenuItem refreshMenuItem;
    private MyLargeImageView mapView;
    private FrameLayout frameContainer;

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Inflates a landmark marker, sets its label and places it so its bottom centre sits on the
     * scaled map point. The url goes both into the view's tag and to HtmlLinkClickListener
     * together with the label view.
     */
    @NonNull
    private View addStationMarker(int x, int y, String url, String title) {
        View marker = LayoutInflater.from(this).inflate(R.layout.view_map_marker, null, false);
        TextView tvTitle = (TextView) marker.findViewById(R.id.marker_tv_title);
        tvTitle.setText(title);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with UNSPECIFIED before adding gives the view its natural size now. Without
        // it, getMeasuredWidth and getMeasuredHeight stay 0 until layout and the offsets below
        // would be lost.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        marker.measure(w, h);
        mapView.addView(marker, layoutParams);

        // Example: x 454 with mScale 2 and measured width 81 gives 908 - 40 = 868, since the width
        // is halved by integer division. y 1005 with height 60 gives 2010 - 60 = 1950.
        marker.setX(x * mapView.mScale - (marker.getMeasuredWidth() / 2));
        marker.setY(y * mapView.mScale - (marker.getMeasuredHeight()));
        marker.setTag(url);
        marker.setOnClickListener(new HtmlLinkClickListener(this, url, tvTitle));
        return marker;
    }

    /**
     * Uses the same measuring and bottom-centre placement as addStationMarker, but for a plain
     * ImageView with no click handler. Each icon is also appended to busIcons.
     */
    private View addBusIcon(int x, int y, @DrawableRes int resId) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(resId);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        imageView.measure(w, h);
        mapView.addView(imageView, layoutParams);

        imageView.setX(x * mapView.mScale - (imageView.getMeasuredWidth() / 2));
        imageView.setY(y * mapView.mScale - (imageView.getMeasuredHeight()));
        busIcons.add(imageView);
        return imageView;
    }

    /**
     * Filled in the order of the addSelectMarker calls; each station id is read back from a
     * marker's title tag.
     */
    List<View> stationMarkers = new ArrayList<>();
    List<View> busIcons = new ArrayList<>();
    int closestStationIndex = -1;
    /**
     * Station id used for next-bus requests; onCreate replaces it with the launch extra when one
     * is present.
     */
    int closerStationId = 166444;

    /**
     * Inflates a station marker, stores stationId as the title view's tag and places it like
     * addStationMarker. It then hides the inner panel and adds the marker to stationMarkers with a
     * click listener bound to that marker.
     */
    @NonNull
    private View addSelectMarker(int x, int y, String title, int stationId) {

        View marker = LayoutInflater.from(this).inflate(R.layout.marker_zhujiang_select, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        TextView tvTitle = (TextView) marker.findViewById(R.id.marker_tv_title);
        tvTitle.setText(title);
        tvTitle.setTag(stationId);
        marker.measure(w, h);
        mapView.addView(marker, layoutParams);

        marker.setX(x * mapView.mScale - (marker.getMeasuredWidth() / 2));
        marker.setY(y * mapView.mScale - (marker.getMeasuredHeight()));
        // INVISIBLE rather than GONE keeps the hidden panel's space in layout, so the size
        // measured above and the position already set stay valid when it is shown.
        View hideLinearLayout = marker.findViewById(R.id.marker_linear);
        hideLinearLayout.setVisibility(View.INVISIBLE);
        stationMarkers.add(marker);
        marker.setOnClickListener(new StationMarkerClickListener(this, marker));

        return marker;
    }

    /**
     * Requests the stop list of route 34511 with direction "0". The reply is parsed with the
     * NextBusListType token and handed to RunBusCallBack. Called from onCreate and from the
     * refresh item.
     */
    private void loadStations() {
        //加载站点列表
        GetRunBusByRouteAndDirectionQuery req = new GetRunBusByRouteAndDirectionQuery("34511", "0");
        BaseRequest<GetRunBusByRouteAndDirectionQuery> base = new BaseRequest<>(req);
        HttpDataController.getInstance().httpWebDataAsyn("bus/routeStation/getByStation", base, new NextBusListType(this).getType(), new RunBusCallBack(this));
    }

    /**
     * Asks for the next bus at one station on the same route 34511 that loadStations uses;
     * NextBusTypeToken gives the reply type and NextBusCallBack handles it.
     */
    public final void loadNextBus(int closerStation) {
        GetZhujiangNextBusQuery req = new GetZhujiangNextBusQuery();
        req.routeId = 34511;
        req.stationId = closerStation;
        BaseRequest<GetZhujiangNextBusQuery> base = new BaseRequest<>(req);
        HttpDataController.getInstance().httpWebDataAsyn("bus/tourbus/nextBus", base, new NextBusTypeToken(this).getType(), new NextBusCallBack(this));
    }

    /**
     * Posts NoBusResetRunnable to the UI thread, so any thread may call this; when already on the
     * UI thread, runOnUiThread runs it at once.
     */
    public final void updateMarkers() {
        runOnUiThread(new NoBusResetRunnable(this));
    }


    /**
     * Inflates the refresh menu and prepares, but does not yet show, the loading view that later
     * replaces the refresh item. Its label takes the main colour and gets a LoadingDrawableUtil.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.refresh_menu, menu);

        toolbarMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.toolbar_menu_for_loading, null, false);
        TextView textView = toolbarMenuBinding.textView;
        textView.setText("刷新");
        int textColor = getResources().getColor(R.color.main_color);
        textView.setTextColor(textColor);
        loadingDrawableUtil = new LoadingDrawableUtil(textView);

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Only menu_remind_refresh is handled: its action view becomes the loading view, and the
     * next-bus and station requests are sent again. This needs loadingDrawableUtil and
     * toolbarMenuBinding from onCreateOptionsMenu, which holds because the item exists only once
     * that menu is inflated.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_remind_refresh:

                refreshMenuItem = item;
                loadingDrawableUtil.showWithColor(getResources().getColor(R.color.main_color));
                //替换菜单项为加载视图
                MenuItemCompat.setActionView(refreshMenuItem, toolbarMenuBinding.getRoot());

                loadNextBus(closerStationId);
                loadStations();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The null check covers screens closed before the options menu was created. Clearing the field
     * afterwards stops a second destroy call on the same object.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDrawableUtil != null) {
            loadingDrawableUtil.destroy();
            loadingDrawableUtil = null;
        }
    }
}
