package com.alnevex.xxtuincom.ui.transferplan;

import android.app.Activity;
import android.widget.EditText;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.search.MapSearchActivity;
import com.alnevex.xxtuincom.ui.search.Screen;
import com.alnevex.xxtuincom.ui.search.SearchMapResultActivityTest;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TransferPlanActivityTest extends AppTestCase {

    /** The plan to 天河城, from the search result's "go there". */
    static TransferPlanActivity toTianheCity() {
        SearchMapResultActivityTest.tianheCity().findViewById(R.id.iv_go_there).performClick();
        return (TransferPlanActivity) next("the transfer plan");
    }

    @Test
    public void busPlansListTheirLinesAndARideOpensItsRealTimeBus() {
        TransferPlanActivity plan = toTianheCity();
        // fastest first: walk to 体育中心, 18路 towards 广州塔 past 体育西路 to 天河城
        idleUntil("the plans", () -> texts(plan).containsAll(Arrays.asList("18路", "推荐", "2.0元", "起点: 我的位置",
                "18路(广州东站--广州塔)", "体育中心", "天河城", "途经1站")));
        assertTrue(texts(plan).stream().anyMatch(t -> t.matches("步行\\d+\\.0米")));
        Screen.tap(plan, "18路(广州东站--广州塔)");
        Activity bus = next("the real-time bus");
        assertEquals(RealBusActivity.class, bus.getClass());
        // 18路's company and its first and last bus towards 广州塔
        idleUntil("the line", () -> texts(bus).containsAll(Arrays.asList("广州市第二公共汽车公司", "首:06:10", "末:23:00")));
    }

    @Test
    public void driveModePlansRoutesAndNavigationFollowsThem() {
        TransferPlanActivity plan = (TransferPlanActivity) openModule(home(), "换乘规划");
        idleUntil("my location", () -> texts(plan).contains("我的位置"));
        plan.findViewById(R.id.lny_end).performClick();
        MapSearchActivity search = (MapSearchActivity) next("the place search");
        ((EditText) search.findViewById(R.id.et_search)).setText("广州东站");
        idleUntil("the place", () -> texts(search).contains("广东省广州市东站路1号"));
        Screen.tap(search, "广州东站");
        Screen.handBack(plan, search);
        idleUntil("the routes", () -> texts(plan).containsAll(Arrays.asList("方案1", "方案2", "方案3", "开始导航")));

        Screen.tap(plan, "开始导航");
        Activity navi = next("the navigation");
        assertEquals(AmapNaviActivity.class, navi.getClass());
        List<NaviLatLng> route = AMapNavi.getInstance(app()).getNaviPaths().values().iterator().next().getCoordList();
        assertEquals(23.15062, route.get(route.size() - 1).getLatitude(), 1e-9);
    }
}
