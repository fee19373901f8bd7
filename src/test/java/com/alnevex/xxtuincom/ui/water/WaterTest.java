/*
 * Tests the water-bus screens: the all-routes list; a route's piers, ships and map; a pier's
 * routes with their next ships; and a route's favourite, direction, share, locate and refresh
 * controls. Each test runs at a fixed 09:07 on the backend's clock, set before and put back to the
 * system clock after, so the ship positions and departures asserted here do not vary between runs.
 * The inherited setup starts each test on a fresh application with nobody logged in, and supplies
 * the row, scrolling, map and login helpers.
 */
package com.alnevex.xxtuincom.ui.water;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.ImageView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;
import com.alnevex.xxtuincom.ui.water.routedetail.RouteDetailActivity;
import com.alnevex.xxtuincom.ui.water.station.WaterStationActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayOutputStream;
import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.stream.Collectors;

import backend.BusApi;
import backend.UserApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WaterTest extends Screens {

    @Before
    public void at0907() {
        // Instant and zone both use Asia/Shanghai, so times the backend derives from this clock
        // read as local 09:07.
        BusApi.clock = Clock.fixed(ZonedDateTime.of(2025, 3, 10, 9, 7, 0, 0, ZoneId.of("Asia/Shanghai")).toInstant(), ZoneId.of("Asia/Shanghai"));
    }

    @After
    public void realTime() {
        // The clock is a static field, so it must be restored or later tests would keep the fixed
        // time.
        BusApi.clock = Clock.system(ZoneId.of("Asia/Shanghai"));
    }

    /** Home → 水上巴士: all routes each way; a tap opens the route's piers, the ship lying at one, and the line on the map. */
    @Test
    public void allRoutesOpenTheirPiers() {
        Activity routes = openModule(home(), "水上巴士");
        // The list loads asynchronously; tapRow only runs once the first route is shown.
        idleUntil("the routes", () -> row(routes, "S1航线", "西堤码头——猎德码头") != null);
        tapRow(routes, "S2航线", "海心沙码头——芳村码头");
        RouteDetailActivity detail = (RouteDetailActivity) next("the route");
        idleUntil("the piers", () -> row(detail, "海心沙码头") != null);
        assertTrue(texts(detail).containsAll(Arrays.asList("S2航线", "海心沙码头→芳村码头", "首:07:40", "末:21:10")));
        // the 09:00 ship from 海心沙 lies at 二沙岛 from 09:06 to 09:08; the bridges get no row
        idleUntil("the ships", () -> scrollTo(detail, "二沙岛码头").findViewById(R.id.iv_station_ico).getVisibility() == View.VISIBLE);
        // Without a ship, a pier's icon is INVISIBLE, keeping its space, where 二沙岛's is VISIBLE.
        assertEquals(View.INVISIBLE, scrollTo(detail, "天字码头").findViewById(R.id.iv_station_ico).getVisibility());
        assertTrue(texts(scrollTo(detail, "芳村码头")).contains("5"));
        // The pier list's bottom sheet is collapsed before the map is read.
        BottomSheetBehavior.from(detail.findViewById(R.id.fragment_route_liner_list)).setState(BottomSheetBehavior.STATE_COLLAPSED);
        MapView map = detail.findViewById(R.id.map);
        // One polyline for the route's line.
        idleUntil("the line", () -> onMap(map, "polylines").size() == 1);
        // Titles in the order the map holds its markers: the five piers in route order, then one
        // more marker that has no title.
        assertEquals(Arrays.asList("海心沙码头", "二沙岛码头", "天字码头", "西堤码头", "芳村码头", null), onMap(map, "markers").stream().map(marker -> ((Marker) marker).getTitle()).collect(Collectors.toList()));
    }

    /** Search → a pier: the routes calling there each way with their next ship; navigation; a route opens its piers. */
    @Test
    public void pierListsItsRoutes() {
        Activity search = search("天字", "天字码头");
        // 途经2条线路 tells the pier's row apart from other results for 天字.
        tapRow(search, "天字码头", "途经2条线路");
        WaterStationActivity pier = (WaterStationActivity) next("the pier");
        idleUntil("the routes", () -> row(pier, "S1航线") != null);
        // at 09:07 S1's 09:00 ship from 西堤 has left 天字: the next is the 09:30 one; S2 leaves 芳村 at 09:10
        assertTrue(texts(scrollTo(pier, "S1航线", "猎德码头")).contains("09:34"));
        assertTrue(texts(scrollTo(pier, "S2航线", "芳村码头")).contains("09:19"));
        pier.findViewById(R.id.naviga_linear).performClick();
        // Only the started screen is checked; the navigation itself is not run.
        assertEquals(AmapNaviActivity.class.getName(), shadowOf(pier).getNextStartedActivity().getComponent().getClassName());
        // Choosing S2's row towards 海心沙 opens the route in that direction, as the 芳村码头→海心沙码头 title
        // confirms.
        tapRow(pier, "S2航线", "海心沙码头");
        RouteDetailActivity detail = (RouteDetailActivity) next("the route");
        idleUntil("the piers", () -> row(detail, "芳村码头") != null);
        assertTrue(texts(detail).contains("芳村码头→海心沙码头"));
        // The menu item is handed straight to the activity, with no inflated menu, and must open
        // the all-routes screen.
        pier.onOptionsItemSelected(new RoboMenuItem(R.id.menu_water));
        assertEquals(AllRouteActivity.class.getName(), shadowOf(pier).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a route: the favourite asks for a login, then is kept and dropped; the other way round; share; locate; refresh. */
    @Test
    public void routeFavouriteDirectionShare() {
        Activity routes = openModule(home(), "水上巴士");
        idleUntil("the routes", () -> row(routes, "S1航线", "西堤码头——猎德码头") != null);
        tapRow(routes, "S1航线", "西堤码头——猎德码头");
        RouteDetailActivity detail = (RouteDetailActivity) next("the route");
        idleUntil("the piers", () -> row(detail, "西堤码头") != null);
        // With nobody logged in, the first tap only opens the login screen.
        detail.findViewById(R.id.collect).performClick();
        logIn(next("the login"), "13700000501");
        // The id is read after the login, to find this user's favourite in the backend.
        String uid = LoginResultPreference.getInstance().getUserId();
        detail.findViewById(R.id.collect).performClick();
        idleUntil("the favourite", () -> favourite(detail) == R.drawable.ic_favorites_press);
        // The stored favourite is matched by user id together with the reserved and typeid values
        // this route produces.
        assertTrue(backend.area(UserApi.class).collections.stream().anyMatch(c -> uid.equals(c.get("userid").getAsString())
                && "101".equals(c.get("reserved").getAsString()) && c.get("typeid").getAsInt() == 4));
        detail.findViewById(R.id.collect).performClick();
        idleUntil("the favourite dropped", () -> favourite(detail) == R.drawable.ic_favorites);

        detail.findViewById(R.id.overturn).performClick();
        idleUntil("the way back", () -> texts(detail).contains("猎德码头→西堤码头"));
        // Once the route is reversed, 猎德码头's row comes first in the list.
        assertEquals("1", texts(scrollTo(detail, "猎德码头")).get(0));

        ByteArrayOutputStream picture = mediaStorePicture();
        detail.findViewById(R.id.share).performClick();
        // Sharing starts a chooser; the send intent inside it carries the picture's URI.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FIRST_PICTURE, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Bytes must have been written to the media store's picture.
        assertTrue(picture.size() > 0);

        AMap map = ((MapView) detail.findViewById(R.id.map)).getMap();
        // The camera is first moved far off, so the locate button has a visible effect to check.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(23.0, 113.0), 10));
        detail.findViewById(R.id.iv_map_location).performClick();
        // Locating must restore zoom exactly 15.7 and a target within 0.01 degrees of the user.
        idleUntil("the map back where the user is", () -> map.getCameraPosition().zoom == 15.7f
                && Math.abs(map.getCameraPosition().target.latitude - 23.1378) < 0.01);

        detail.findViewById(R.id.refresh).performClick();
        // The refresh is over once the refresh icon's animation is cleared. The reversed direction
        // must survive it.
        idleUntil("the refreshed piers", () -> detail.findViewById(R.id.refresh_iv).getAnimation() == null);
        assertTrue(texts(detail).contains("猎德码头→西堤码头"));
    }

    private static int favourite(RouteDetailActivity detail) {
        // Tells which drawable resource the favourite icon was created from, so the pressed and
        // plain states can be compared by id.
        return shadowOf(((ImageView) detail.findViewById(R.id.collect_iv)).getDrawable()).getCreatedFromResId();
    }
}
