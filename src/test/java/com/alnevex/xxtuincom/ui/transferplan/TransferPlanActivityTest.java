/*
 * Drives the transfer-plan screen through Robolectric. It reaches the screen either from a search
 * result's go-there button or from the home module, and checks bus plans, drive routes with a
 * route preference, switching a step to another line, short and unreachable trips, and a station's
 * navigation. After each action, next(...) picks up the screen just started, and idleUntil(...)
 * waits for asynchronous results before any assertion. route() and end() read the path that the
 * navigator singleton last planned, so the navigation checks depend on what the last planning left
 * there.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.search.MapSearchActivity;
import com.alnevex.xxtuincom.ui.search.SearchActivity;
import com.alnevex.xxtuincom.ui.search.SearchActivityTest;
import com.alnevex.xxtuincom.ui.search.Screen;
import com.alnevex.xxtuincom.ui.search.SearchMapResultActivityTest;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransferPlanActivityTest extends AppTestCase {

    /** The plan to 天河城, from the search result's "go there". */
    static TransferPlanActivity toTianheCity() {
        // Builds on the search-result screen that tianheCity() leaves open; the go-there button
        // starts the plan.
        SearchMapResultActivityTest.tianheCity().findViewById(R.id.iv_go_there).performClick();
        return (TransferPlanActivity) next("the transfer plan");
    }

    @Test
    public void busPlansListTheirLinesAndARideOpensItsRealTimeBus() {
        TransferPlanActivity plan = toTianheCity();
        // fastest first: walk to 体育中心, 18路 towards 广州塔 past 体育西路 to 天河城
        idleUntil("the plans", () -> texts(plan).containsAll(Arrays.asList("18路", "推荐", "2.0元", "起点: 我的位置",
                "18路(广州东站--广州塔)", "体育中心", "天河城", "途经1站")));
        // The walking distance comes from the computed route, so only its form is checked: digits
        // followed by .0 and 米, as in 步行350.0米.
        assertTrue(texts(plan).stream().anyMatch(t -> t.matches("步行\\d+\\.0米")));
        // Tapping the ride's line title is what opens the real-time bus screen for that line.
        Screen.tap(plan, "18路(广州东站--广州塔)");
        Activity bus = next("the real-time bus");
        assertEquals(RealBusActivity.class, bus.getClass());
        // 18路's company and its first and last bus towards 广州塔
        idleUntil("the line", () -> texts(bus).containsAll(Arrays.asList("广州市第二公共汽车公司", "首:06:10", "末:23:00")));
    }

    @Test
    public void driveModePlansRoutesAndNavigationFollowsThem() {
        // Opened from the module, the plan has no destination yet. Waiting for 我的位置 makes sure the
        // start is set before the end is picked.
        TransferPlanActivity plan = (TransferPlanActivity) openModule(home(), "换乘规划");
        idleUntil("my location", () -> texts(plan).contains("我的位置"));
        // The end field opens the place search rather than taking typed text.
        plan.findViewById(R.id.lny_end).performClick();
        MapSearchActivity search = (MapSearchActivity) next("the place search");
        ((EditText) search.findViewById(R.id.et_search)).setText("广州东站");
        idleUntil("the place", () -> texts(search).contains("广东省广州市东站路1号"));
        Screen.tap(search, "广州东站");
        // Back on the plan with the chosen place, routes are planned and listed as 方案1 to 方案3 with
        // the start button.
        Screen.handBack(plan, search);
        idleUntil("the routes", () -> texts(plan).containsAll(Arrays.asList("方案1", "方案2", "方案3", "开始导航")));

        Screen.tap(plan, "路线偏好");
        // The preference dialog may not be showing at once, so the wait needs it both present and
        // showing.
        idleUntil("the options", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 智能推荐 is selected by default. Picking 躲避拥堵 selects it and clears 智能推荐, so these two
        // options exclude each other.
        assertTrue(options.findViewById(R.id.lny_intelligent).isSelected());
        Screen.tap(options, "躲避拥堵");
        assertTrue(options.findViewById(R.id.lny_avoid_jam).isSelected());
        assertFalse(options.findViewById(R.id.lny_intelligent).isSelected());
        Screen.tap(options, "完成");
        // Both conditions are needed: the dialog closed, and a route listed again after replanning
        // with the new preference.
        idleUntil("the routes planned again", () -> !ShadowDialog.getLatestDialog().isShowing() && texts(plan).contains("方案1"));

        Screen.tap(plan, "开始导航");
        Activity navi = next("the navigation");
        assertEquals(AmapNaviActivity.class, navi.getClass());
        // The end of the navigator's path must match the chosen station's latitude to 1e-9.
        assertEquals(23.15062, end(route()).getLatitude(), 1e-9);
    }

    /** The plan from the module, the user standing at lat,lon, to the place found by name, in bus mode. */
    static TransferPlanActivity busPlan(String at, String place, String address) {
        // A one-slot array carries the plan out of the lambda, because a lambda can only assign
        // into effectively final locals. found[0] is read after locatedAt returns.
        TransferPlanActivity[] found = new TransferPlanActivity[1];
        // Everything inside runs with the user placed at the given lat,lon, so the plan starts
        // from there.
        locatedAt(at, () -> {
            TransferPlanActivity plan = found[0] = (TransferPlanActivity) openModule(home(), "换乘规划");
            idleUntil("my location", () -> texts(plan).contains("我的位置"));
            plan.findViewById(R.id.lny_end).performClick();
            MapSearchActivity search = (MapSearchActivity) next("the place search");
            ((EditText) search.findViewById(R.id.et_search)).setText(place);
            idleUntil("the place", () -> texts(search).contains(address));
            Screen.tap(search, address);
            Screen.handBack(plan, search);
            // Bus mode is chosen last, after the end is set, so the bus plans are computed for
            // that end.
            plan.findViewById(R.id.lny_traffic_bus).performClick();
        });
        return found[0];
    }

    @Test
    public void aStepTwoLinesRideCanTakeTheOther() {
        // from 石牌桥 both 10路 and subway line 3 run to 体育西路, the next stop
        TransferPlanActivity plan = busPlan("23.13381,113.33177", "体育西路", "体育西路(公交站)");
        idleUntil("the plan", () -> texts(plan).containsAll(Arrays.asList("10路/地铁3号线", "10路(石牌桥--公园前)", "其他路线")));
        Screen.tap(plan, "其他路线");
        // The wait is on the chooser listing 地铁3号线, not only on a dialog existing.
        idleUntil("the lines", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("地铁3号线"));
        View lines = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screen.tap(lines, "地铁3号线");
        Screen.tap(lines, "确定");
        idleUntil("the other line", () -> texts(plan).contains("地铁3号线(天河客运站--广州塔)"));
        // a subway ride has no real-time bus
        Screen.tap(plan, "地铁3号线(天河客运站--广州塔)");
        // An always-true condition only lets pending work run once; after that, the null next
        // activity proves the subway ride opened nothing.
        idleUntil("a while", () -> true);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void nearEndsAreLeftToWalkingAndEndsBeyondTheLinesGetNoPlan() {
        // 天河体育中心 is 250 m from the default location
        TransferPlanActivity near = busPlan("23.137855,113.32472", "天河体育中心", "广东省广州市天河路299号");
        // 250 m falls under the plan's walking advice, so no ride is offered.
        idleUntil("the advice", () -> texts(near).contains("距离较近,建议步行"));
        // 2 km and more from every stop
        TransferPlanActivity far = busPlan("23.2000,113.4000", "广州塔", "广东省广州市阅江西路222号");
        idleUntil("the failure", () -> texts(far).contains("计算路径失败,请重试..."));
        // Besides the failure text in the screen, the plan also toasts that no bus plan exists.
        assertEquals("暂无该线路公交换乘方案", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStationsNavigationPlansFromMyLocationOrSaysItCannot() {
        SearchActivity search = SearchActivityTest.openSearch();
        SearchActivityTest.type(search, "石牌");
        // The stop's row is the one that reads 途经2条线路.
        idleUntil("the stop", () -> texts(search).contains("途经2条线路"));
        Screen.tap(search, "途经2条线路");
        Activity station = next("the station");
        // the button leads somewhere once the stop's place has come
        idleUntil("its place", () -> station.findViewById(R.id.naviga_linear).hasOnClickListeners());
        Screen.tap(station, "到这里去");
        AmapNaviActivity navi = (AmapNaviActivity) next("the navigation");
        // from the default location to 石牌桥, where AMap has it
        idleUntil("the route", () -> Math.abs(end(route()).getLatitude() - 23.13381) < 1e-3);
        assertEquals(23.137855, route().get(0).getLatitude(), 1e-9);
        // the navigation view follows the screen's lifecycle, as AMap's view needs
        ActivityController<AmapNaviActivity> screen = Robolectric.buildActivity(AmapNaviActivity.class, navi.getIntent()).setup();
        AMapNaviView view = screen.get().findViewById(R.id.navi_view);
        assertEquals("resumed", view.lifecycle);
        screen.pause();
        assertEquals("paused", view.lifecycle);
        screen.stop().destroy();
        assertEquals("destroyed", view.lifecycle);

        // The property is set only around the second attempt: locating fails, and the navigation
        // screen toasts and finishes itself. The finally block clears it so later tests locate
        // normally.
        System.setProperty("amap.location.error", "4");
        try {
            Screen.tap(station, "到这里去");
            AmapNaviActivity failed = (AmapNaviActivity) next("the navigation again");
            idleUntil("the refusal", () -> failed.isFinishing());
            assertEquals("定位失败,无法导航", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("amap.location.error");
        }
    }

    /** The navigator's route, or an empty one. */
    static List<NaviLatLng> route() {
        Map<Integer, AMapNaviPath> paths = AMapNavi.getInstance(app()).getNaviPaths();
        // With no path planned, a single (0,0) point is returned. end() and get(0) still find an
        // element, and the latitude checks fail on the value instead of throwing.
        return paths.isEmpty() ? Collections.singletonList(new NaviLatLng(0, 0)) : paths.values().iterator().next().getCoordList();
    }

    static NaviLatLng end(List<NaviLatLng> route) {
        // Expects a non-empty list; route() never returns an empty one.
        return route.get(route.size() - 1);
    }
}
