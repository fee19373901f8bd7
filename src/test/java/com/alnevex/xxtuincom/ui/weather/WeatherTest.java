/*
 * Checks the weather screen against the backend's data. The checks cover the city, humidity, first
 * forecast row, umbrella index and its dialog, the seven-day trend, switching city,
 * pull-to-refresh and the typhoon page, plus a failure toast when the server cannot be reached.
 * day() recomputes from the same bewater.json lists what the backend serves for a city and day, so
 * expected values follow the data instead of being written into the test.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.widget.weather.TryRefreshableView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeatherTest extends AppTestCase {

    /** The replacement's weather for the city on day later (0 today): weatherDays turn by the day and the city's shift. */
    private static JsonObject day(String city, int later) {
        // The last weatherCities entry whose city matches gives the shift; a city with no entry
        // keeps 0.
        int shift = 0;
        for (JsonObject each : Data.list("bewater.json", "weatherCities")) {
            shift = each.get("city").getAsString().equals(city) ? each.get("shift").getAsInt() : shift;
        }
        List<JsonObject> days = Data.list("bewater.json", "weatherDays");
        // The index is today's epoch day plus later plus shift, modulo the list size. For epoch
        // day 20000, later 0, shift 3 and 7 days, that is 20003 % 7 = 4.
        return days.get((int) ((LocalDate.now(ZoneId.of("Asia/Shanghai")).toEpochDay() + later + shift) % days.size()));
    }

    private static String forecastRow(WeatherActivity weather, int row) {
        // Joins a forecast row's texts with spaces, for contains checks and readable failure
        // messages.
        return String.join(" ", texts(weather.binding.weatherFutureLv.getChildAt(row)));
    }

    @Test
    public void homeWeatherShowsTheCityForecastIndexesAndSwitchesCity() {
        WeatherActivity weather = (WeatherActivity) openModule(home(), "天气");
        idleUntil("the weather", () -> weather.binding.weatherFutureLv.getChildCount() == 7);
        JsonObject today = day("59287", 0);
        assertEquals("广州", weather.binding.weatherCityName.getText().toString());
        assertEquals("湿度 " + today.get("humidity").getAsString(), weather.binding.weatherHumidity.getText().toString());
        String first = forecastRow(weather, 0);
        // Only the part of the text before 转 must appear: for 多云转晴 the row must show 多云. The first
        // argument puts the row in the failure message.
        assertTrue(first, first.contains(today.get("high").getAsString() + "°") && first.contains(today.get("low").getAsString() + "°")
                && first.contains(today.get("text").getAsString().split("转")[0]));
        // Rain means either code between 3 and 12 inclusive; that decides 带伞 or 不带伞 and the
        // umbrella dialog's text.
        boolean rain = today.get("code1").getAsInt() >= 3 && today.get("code1").getAsInt() <= 12
                || today.get("code2").getAsInt() >= 3 && today.get("code2").getAsInt() <= 12;
        assertTrue(texts(weather).contains("雨伞：" + (rain ? "带伞" : "不带伞")));
        // One trend point per forecast day.
        assertEquals(7, weather.binding.weatherTrend.topValues.size());

        weather.binding.weatherLayoutUmberlla.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(rain ? "有降雨，出门请带雨具" : "无降雨，无需带伞"));

        weather.binding.changeCity.performClick();
        // The city list is an AlertDialog whose list view fills later, so the wait checks type,
        // list and a count of 5.
        idleUntil("the city list", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The entry picked at position 1 is expected to load 番禺's forecast.
        JsonObject panyu = day("59481", 0);
        idleUntil("番禺's forecast", () -> forecastRow(weather, 0).contains(panyu.get("text").getAsString().split("转")[0])
                && forecastRow(weather, 0).contains(panyu.get("high").getAsString() + "°"));
        assertEquals("番禺", weather.binding.weatherCityName.getText().toString());

        TryRefreshableView pull = weather.binding.trymyRV;
        // A down at y 0, then a move and an up at y 900, pull the view far enough to start a
        // refresh.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            pull.onTouchEvent(MotionEvent.obtain(0, 0, touch[0], 10, touch[1], 0));
        }
        assertEquals("正在刷新", pull.statusText.getText().toString());
        // The refresh is finished when the header shows 下拉刷新 again with state 1.
        idleUntil("the refresh", () -> pull.state == 1 && "下拉刷新".equals(pull.statusText.getText().toString()));

        weather.binding.weatherTaifeng.performClick();
        // The typhoon page is started through the application, so its intent is read from there.
        Intent typhoon = shadowOf(app()).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), typhoon.getComponent().getClassName());
    }

    @Test
    public void withoutTheServerTheWeatherSaysItFailed() {
        String server = AppConfig.server;
        Activity home = home();
        // Port 1 on localhost refuses connections. Home is opened first so only the weather
        // module's requests go there, and the finally restores the server for later tests.
        AppConfig.server = "http://127.0.0.1:1/";
        try {
            WeatherActivity weather = (WeatherActivity) openModule((com.alnevex.xxtuincom.ui.jw.HomeActivity) home, "天气");
            idleUntil("the failure", () -> "获取天气信息失败".equals(ShadowToast.getTextOfLatestToast()));
            // Besides the toast, the screen shows its no-data view.
            assertEquals(View.VISIBLE, weather.binding.weatherNoLoad.getVisibility());
        } finally {
            AppConfig.server = server;
        }
    }
}
