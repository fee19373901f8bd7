/*
 * Opens a line screen and taps its title area to reach the departure timetable. It then checks the
 * timetable's text against a list rebuilt from the backend's line data and the route's headway in
 * bebus.json. The expected list steps from the first bus to the last by the headway. Each time the
 * hour changes it adds an hour header, a rush mark for the rush hours and a ▲. Every departure
 * time follows as HH:MM.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.app.Activity;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.realbus.timetable.TimeTableActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;

/** The line's title area opens its departure timetable, by hour, the rush hours marked. */
public class TimeTableTest extends BusCase {

    @Test
    public void titleOpensTheLinesDeparturesByHour() {
        RealBusActivity line = openLine("体育西路", "广州东站");
        line.findViewById(R.id.fragment_real_title).performClick();
        Activity table = next("the timetable");
        assertEquals(TimeTableActivity.class, table.getClass());

        // 18路 towards 广州东站 leaves 广州塔 every 8 minutes (bebus.json) from its first to its last bus
        Data.Direction way = Data.get().busLines.stream().filter(l -> l.id.equals("31850")).findFirst().get().directions.get(1);
        // The headway is read from the first schedules entry whose routeId is 31850; the same
        // route id selects the line's direction data above.
        int headway = Data.list("bebus.json", "schedules").stream().filter(s -> s.get("routeId").getAsString().equals("31850"))
                .findFirst().get().get("headway").getAsInt();
        List<String> expected = new ArrayList<>();
        int hour = -1;
        // For example, with a first bus at 06:10 and an 8-minute headway, t starts at 370. The 06
        // header, ▲ and 06:10 come first, then 06:18 … 06:58 (418). At 426 the hour changes,
        // giving 07:00-07:59, 高峰, ▲ and 07:06.
        for (int t = minutes(way.firstBus); t <= minutes(way.lastBus); t += headway) {
            if (t / 60 != hour) {
                hour = t / 60;
                expected.add(String.format("%02d:00-%02d:59", hour, hour));
                // Hours 7, 8, 17 and 18 get the 高峰 mark between the header and ▲.
                if (hour == 7 || hour == 8 || hour == 17 || hour == 18) {
                    expected.add("高峰");
                }
                expected.add("▲");
            }
            expected.add(String.format("%02d:%02d", hour, t % 60));
        }
        List<String> texts = texts(table);
        // The line name is the text right after the 发车时刻表 heading.
        assertEquals("18路", texts.get(texts.indexOf("发车时刻表") + 1));
        int company = texts.indexOf("广州市第二公共汽车公司");
        assertEquals("广州塔→广州东站", texts.get(company - 1));
        // Every text after the company name must be the timetable in exactly this order, with
        // nothing extra.
        assertEquals(expected, texts.subList(company + 1, texts.size()));
    }

    private static int minutes(String time) {
        // Expects "HH:MM" with a two-digit hour and the colon at index 2, so "06:10" gives 6 × 60
        // + 10 = 370.
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3));
    }
}
