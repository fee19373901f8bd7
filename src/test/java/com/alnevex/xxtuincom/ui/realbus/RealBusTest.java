package com.alnevex.xxtuincom.ui.realbus;

import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.time.Clock;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import backend.BusApi;
import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One line live: its stops with the coming buses, the other direction, refresh, the map, sharing. */
public class RealBusTest extends BusCase {

    /** The stop names of route 18 (31850) in a direction, as the replacement holds them. */
    private static String[] stops(int direction) {
        // Direction 1 is the one the opened line shows first, 广州塔→广州东站; after one swap the screen
        // reports direction "0".
        return Data.get().busLines.stream().filter(line -> line.id.equals("31850")).findFirst().get()
                .directions.get(direction).stations.stream().map(stop -> stop.name).toArray(String[]::new);
    }

    private static String firstArrival(RealBusActivity line) {
        List<String> texts = texts(line);
        // The first arrival is the text right after the 距离您最近的三辆车 heading, in the screen's text
        // order.
        return texts.get(texts.indexOf("距离您最近的三辆车") + 1);
    }

    @Test
    public void lineShowsItsStopsInOrderWithTheComingBuses() {
        RealBusActivity line = openLine("体育西路", "广州东站");
        List<String> texts = texts(line);
        assertTrue(texts.containsAll(Arrays.asList("18路", "广州市第二公共汽车公司", "广州塔→广州东站", "首:06:20", "末:23:00", "票价:2元")));
        int at = 0;
        for (String stop : stops(1)) {
            // Each stop is looked for from where the previous one was found, and the sublist index
            // is shifted back to a position in the whole list.
            at = texts.subList(at, texts.size()).indexOf(stop) + at;
            assertTrue(stop + " in order", at >= 0);
        }
        // the nearest stop is chosen; its three nearest buses, minutes and stops away, plate and crowding
        assertTrue(firstArrival(line), firstArrival(line).matches("\\d+分\\d+站"));
        // The text after the arrival, which reads like 3分2站, is the bus's plate: 粤A850 and two
        // digits.
        assertTrue(texts.get(texts.indexOf(firstArrival(line)) + 1).matches("粤A850\\d\\d"));
    }

    /** The stop the user picks shows 上车 on its row while its buses load. */
    @Test
    public void pickedStopShowsWhereToBoard() {
        RealBusActivity line = openLine("体育西路", "广州东站");
        RecyclerView stops = list(line);
        // A one-element array lets the layout listener record whether any layout showed 上车 on the
        // 花城大道 row, since the label shows only while that stop's buses load.
        boolean[] shown = new boolean[1];
        stops.getViewTreeObserver().addOnGlobalLayoutListener(() -> shown[0] |= IntStream.range(0, stops.getChildCount())
                .mapToObj(i -> texts(stops.getChildAt(i))).anyMatch(row -> row.contains("花城大道") && row.contains("上车")));
        tapRow(line, "花城大道");
        // Done once the view model has the stop selected and the buses heading is back.
        idleUntil("the stop picked", () -> selectedStop(line).equals("花城大道") && texts(line).contains("距离您最近的三辆车"));
        assertTrue("上车 on the picked row", shown[0]);
    }

    @Test
    public void swapShowsTheOtherDirectionAndRefreshTheBusesOfNow() {
        RealBusActivity line = openLine("体育西路", "广州东站");
        line.findViewById(R.id.overturn).performClick();
        idleUntil("the other direction", () -> texts(line).contains("广州东站→广州塔") && texts(line).contains("首:06:10"));
        assertEquals("0", line.viewModel.direction);

        line.findViewById(R.id.overturn).performClick();
        idleUntil("the first direction again", () -> texts(line).contains("广州塔→广州东站"));
        String before = firstArrival(line);
        // Moves the fixed bus clock two minutes on, so the refresh must bring a different first
        // arrival.
        BusApi.clock = Clock.offset(BusApi.clock, Duration.ofMinutes(2));
        line.findViewById(R.id.refresh).performClick();
        idleUntil("the buses two minutes later", () -> !firstArrival(line).equals(before));
    }

    @Test
    public void collapsedSheetDrawsTheLineAndItsBusesOnTheMap() {
        RealBusActivity line = openLine("体育西路", "广州东站");
        // Collapsing the sheet is what brings the line onto the map; the wait is for busLineItem
        // to be set.
        line.mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        idleUntil("the line on the map", () -> line.busLineItem != null);
        // the buses come onto the drawn line with the next refresh
        line.findViewById(R.id.refresh).performClick();
        idleUntil("the buses on the map", () -> !line.markers.isEmpty());
        assertEquals("广州东站", line.busLineItem.getTerminalStation());
        // The drawn line has one marker per stop of the shown direction.
        assertEquals(stops(1).length, line.busLineOverlay.markerList.size());
        int buses = 0;
        for (RouteModel stop : line.viewModel.routeModelList) {
            buses += stop.stationBusCount + stop.betweenStationBusCount;
        }
        // Every bus counted at a stop or between stops must have its own marker on the map.
        assertEquals(buses, line.markers.size());

        line.findViewById(R.id.overturn).performClick();
        // Swapping redraws the line, so its terminal becomes 广州塔.
        idleUntil("the other direction on the map", () -> "广州塔".equals(line.busLineItem.getTerminalStation()));
    }

    @Test
    public void shareHandsThePictureToTheChosenApp() {
        RealBusActivity line = openLine("体育西路", "广州东站");
        // The stream from mediaStorePicture is expected to hold bytes once sharing has run.
        ByteArrayOutputStream picture = mediaStorePicture();

        line.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT, and that intent's
        // stream must be FIRST_PICTURE.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(FIRST_PICTURE, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(picture.size() > 0);
    }
}
