/*
 * Tests the 珠江观光巴士 module on its map and its drawn map. The checks cover the loop, stations and
 * bus; a station's next buses; refresh and a failed refresh; a shake that opens nearby sights; and
 * calling a bus to a stop after logging in. at() fixes the backend's clock at a time of day,
 * 09:01:00 before each test unless a test moves it, and the clock returns to system time after.
 * Bus positions and waits are therefore fixed, and tests move the clock and refresh to see them
 * change. Stations are found among the map's markers by their model's station_id, and map taps go
 * through the projection as a finger would.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangStationModel;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.water.Screens;
import com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus.ZhuJiangCallBusActivity;
import com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation.ZhuJiangStationActivity;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;

import backend.BusApi;
import backend.TourApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ZhuJiangTest extends Screens {

    static void at(int hour, int minute, int second) {
        // Only the time of day varies between calls; day and zone are the same for every test.
        BusApi.clock = Clock.fixed(ZonedDateTime.of(2025, 3, 10, hour, minute, second, 0, ZoneId.of("Asia/Shanghai")).toInstant(), ZoneId.of("Asia/Shanghai"));
    }

    @Before
    public void atTheFirstTrip() {
        at(9, 1, 0);
    }

    @After
    public void realTime() {
        BusApi.clock = Clock.system(ZoneId.of("Asia/Shanghai"));
    }

    static Marker station(MapView map, long id) {
        for (Object each : onMap(map, "markers")) {
            Marker marker = (Marker) each;
            // Only markers carrying a station model count, so the bus marker is never returned.
            if (marker.getObject() instanceof ZhuJiangStationModel && ((ZhuJiangStationModel) marker.getObject()).station_id == id) {
                return marker;
            }
        }
        // A missing station fails the test with its id instead of returning null.
        throw new AssertionError("no station " + id);
    }

    /** Home → 珠江观光巴士: the loop, its stations and bus; a tapped station's next buses; refresh; a shake opens the sights. */
    @Test
    public void loopWithNextBuses() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before the module opens, so the sensor exists when the screen
        // looks it up.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ZhuJiangStationActivity tour = (ZhuJiangStationActivity) openModule(home(), "珠江观光巴士");
        MapView map = tour.findViewById(R.id.map);
        // 18 markers: the 17 stations plus the running bus. Before the first trip the map shows
        // only the 17.
        idleUntil("the stations and the bus", () -> onMap(map, "markers").size() == 18);
        assertEquals(1, onMap(map, "polylines").size());
        // at 09:01 the 09:00 bus is 2 stops and 3 minutes from 临江大道东 (node 4); the next leave 09:15 and 09:30
        tapMap(map, station(map, 166341).getPosition());
        idleUntil("its next buses", () -> texts(tour).contains("3分"));
        assertTrue(texts(tour).containsAll(Arrays.asList("2站", "粤A·G2501")));
        // The third and fourth texts of the tab rows show that the 09:15 and 09:30 buses have not
        // left yet.
        assertEquals(Arrays.asList("尚未发车", "尚未发车"), texts(tour.findViewById(R.id.tab_linear)).subList(3, 5));
        // the terminus the bus has just left waits for the 09:15 bus: its row shows only that
        tapMap(map, station(map, 169041).getPosition());
        idleUntil("the terminus's next buses", () -> texts(tour.findViewById(R.id.tab_linear)).equals(Arrays.asList("尚未发车", "尚未发车", "尚未发车")));
        tapMap(map, station(map, 166341).getPosition());
        idleUntil("its next buses again", () -> texts(tour).contains("3分"));
        // A minute later, after a refresh from the menu, 3分 and 2站 become 2分 and 1站.
        at(9, 2, 0);
        tour.onOptionsItemSelected(new RoboMenuItem(R.id.menu_remind_refresh));
        idleUntil("the next buses a minute on", () -> texts(tour).contains("2分"));
        assertTrue(texts(tour).contains("1站"));

        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.8f}).build());
        sleep(1100);
        // Two readings 1.1 s apart, the first at rest with gravity on z alone and the second with
        // large x and y, make a shake that opens the 附近景点 page.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{15, 12, 9.8f}).build());
        Intent sights = shadowOf(tour).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), sights.getComponent().getClassName());
        assertEquals("附近景点", sights.getStringExtra("title"));
    }

    /** Before the first trip no bus runs and none comes yet; a refresh later finds the first bus standing at a stop. */
    @Test
    public void noBusYetThenOneAtTheStop() {
        // Overrides the default time: at 08:50 no bus runs yet.
        at(8, 50, 0);
        ZhuJiangStationActivity tour = (ZhuJiangStationActivity) openModule(home(), "珠江观光巴士");
        MapView map = tour.findViewById(R.id.map);
        idleUntil("the stations", () -> onMap(map, "markers").size() == 17);
        // the user zooms in: the stop of the way back (166422) lies 80 m away
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(station(map, 166421).getPosition(), 18));
        tapMap(map, station(map, 166421).getPosition());
        idleUntil("its next buses", () -> texts(tour.findViewById(R.id.tab_linear)).equals(Arrays.asList("尚未发车", "尚未发车", "尚未发车")));
        // the 09:00 bus stands at 马场路南 (node 2) from 09:01:42 to 09:02:12
        at(9, 1, 50);
        tour.onOptionsItemSelected(new RoboMenuItem(R.id.menu_remind_refresh));
        idleUntil("the bus", () -> onMap(map, "markers").size() == 18);
        // The 'bus at the stop' label becomes visible only once the refresh finds the bus standing
        // there.
        idleUntil("the bus at the stop", () -> tour.findViewById(R.id.one_come_tv).getVisibility() == View.VISIBLE);
    }

    /** A refresh that fails after a station's next buses were shown leaves only the not-departed tips. */
    @Test
    public void aFailedRefreshClearsTheOldTimes() {
        ZhuJiangStationActivity tour = (ZhuJiangStationActivity) openModule(home(), "珠江观光巴士");
        MapView map = tour.findViewById(R.id.map);
        idleUntil("the stations", () -> onMap(map, "markers").size() == 18);
        tapMap(map, station(map, 166341).getPosition());
        idleUntil("its next buses", () -> texts(tour).contains("3分"));
        String server = AppConfig.server;
        // Unreachable server, as in the weather test; the finally restores it for later tests.
        AppConfig.server = "http://127.0.0.1:1/";
        try {
            tour.onOptionsItemSelected(new RoboMenuItem(R.id.menu_remind_refresh));
            // After the failed request, the earlier 3分 times are gone and all three rows show the
            // tips.
            idleUntil("only the tips", () -> texts(tour.findViewById(R.id.tab_linear)).equals(Arrays.asList("尚未发车", "尚未发车", "尚未发车")));
        } finally {
            AppConfig.server = server;
        }
    }

    /** The drawn map: the buses by stop, a tapped stop's next buses, a sight's page, a call to the stop. */
    @Test
    public void drawnMapWithBusesAndSights() {
        ZhuJiangStationActivity tour = (ZhuJiangStationActivity) openModule(home(), "珠江观光巴士");
        MapView map = tour.findViewById(R.id.map);
        idleUntil("the stations", () -> onMap(map, "markers").size() == 18);
        // The drawn map opens as a separate screen with its own bus icons and station markers.
        tour.findViewById(R.id.draw_map).performClick();
        ScaleImageActivity drawn = (ScaleImageActivity) next("the drawn map");
        // the one bus on the loop is on its way from the first stop to the second: icon 2 * 0 + 1
        idleUntil("the buses", () -> drawn.busIcons.get(0).getVisibility() == View.GONE);
        for (int i = 0; i < drawn.busIcons.size(); i++) {
            assertEquals("icon " + i, i == 1 ? View.VISIBLE : View.GONE, drawn.busIcons.get(i).getVisibility());
        }
        // Marker 2 is 临江大道东(海滨花园), the same station as 166341 on the map; marker 0 is the
        // terminus.
        drawn.stationMarkers.get(2).performClick();
        idleUntil("its next buses", () -> texts(drawn).contains("3分"));
        assertTrue(texts(drawn).containsAll(Arrays.asList("临江大道东(海滨花园)站", "2站", "粤A·G2501", "尚未发车")));
        // the terminus the bus has just left: each row shows only that no bus has left yet
        drawn.stationMarkers.get(0).performClick();
        idleUntil("the terminus's next buses", () -> texts(drawn.findViewById(R.id.tab_linear)).equals(Arrays.asList("尚未发车", "尚未发车", "尚未发车")));
        drawn.stationMarkers.get(2).performClick();
        idleUntil("its next buses again", () -> texts(drawn).contains("3分"));
        // Each sight's view is tagged with its page address; tapping it opens that page titled
        // with the sight's name.
        View theatre = drawn.findViewById(R.id.my_view).findViewWithTag("http://spots.example/zjxc/spot.html?id=6085268");
        theatre.performClick();
        Intent page = shadowOf(drawn).getNextStartedActivity();
        assertEquals("广州大剧院", page.getStringExtra("title"));

        drawn.findViewById(R.id.call_bus).performClick();
        // As on the map screen, calling a bus first asks for a login; the second tap opens the
        // call screen for the tapped stop.
        logIn(next("the login"), "13700000505");
        drawn.findViewById(R.id.call_bus).performClick();
        assertTrue(texts(next("the call screen")).contains("临江大道东(海滨花园)站"));
    }

    /** Call a bus to the chosen stop: a login first, then the answer says when the bus comes; closing it ends the screen. */
    @Test
    public void callBusToTheStop() {
        ZhuJiangStationActivity tour = (ZhuJiangStationActivity) openModule(home(), "珠江观光巴士");
        MapView map = tour.findViewById(R.id.map);
        idleUntil("the stations", () -> onMap(map, "markers").size() == 18);
        tapMap(map, station(map, 166341).getPosition());
        // The call is made for the station last tapped on the map, 166341.
        tour.findViewById(R.id.call_bus).performClick();
        logIn(next("the login"), "13700000502");
        tour.findViewById(R.id.call_bus).performClick();
        ZhuJiangCallBusActivity call = (ZhuJiangCallBusActivity) next("the call screen");
        assertTrue(texts(call).containsAll(Arrays.asList("珠江旅游环线", "临江大道东(海滨花园)站")));
        call.findViewById(R.id.btn_call_bus).performClick();
        idleUntil("the answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog answer = ShadowDialog.getLatestDialog();
        // The answer names the bus, its minutes away and the stop, matching the 3分 shown for this
        // station at 09:01.
        assertTrue(texts(answer.getWindow().getDecorView()).contains("呼叫成功，粤A·G2501约3分钟后到达临江大道东(海滨花园)站"));
        String uid = LoginResultPreference.getInstance().getUserId();
        // The backend kept the call under this user's uuid and station 166341, compared as an
        // Integer.
        assertTrue(backend.area(TourApi.class).calls.stream().anyMatch(c -> uid.equals(c.get("uuid")) && c.get("stationId").equals(166341)));
        ((View) answer.findViewById(R.id.tv_description).getParent()).performClick();
        // Closing the answer dialog also finishes the call screen.
        idleUntil("the screen closed", call::isFinishing);
    }

    static void sleep(long millis) {
        try {
            // A real wall-clock sleep, with an interruption turned into an AssertionError so
            // callers need not handle a checked exception.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
