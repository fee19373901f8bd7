/*
 * Drives the real-time line screen through its between-stops bus icon, with the backend's clock
 * pinned so that a known number of buses sit between the first two stops. The test opens B1路 and
 * taps the icon of the first row, which carries two buses, to reach the scheduling list. It then
 * taps a bus there to reach its dispatch page of stops and times. Last, it taps the first row
 * carrying exactly one bus, which opens the dispatch page straight away. The helpers it calls,
 * such as openLine, next, idleUntil, list, texts and tapRow, are inherited from BusCase.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.app.Activity;
import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.realbus.scheduling.SchedulingActivity;
import com.alnevex.xxtuincom.ui.realbus.schedulingdetail.SchedulingDetailActivity;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

import org.junit.Test;

import java.time.Clock;
import java.time.LocalDateTime;
import java.util.List;

import backend.BusApi;
import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A row's bus icon: several buses open the scheduling list, one bus its stops ahead (the dispatch). */
public class SchedulingTest extends BusCase {

    /** The between-stops bus icon of the line's row. */
    private static View betweenIcon(RealBusActivity line, int row) {
        // The RecyclerView gives a view holder only for rows it has laid out, so the row asked for
        // must already be on screen or this chain fails.
        return line.binding.rvMain.recyclerView.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.real_bus_left_pass_station_icon);
    }

    @Test
    public void twoBusesOpenTheSchedulingListAndOneBusItsStopsAhead() {
        // B1 leaves 天河客运站 every 5 minutes and takes about 8 to 五山: at 10:06 two buses are between them
        BusApi.clock = Clock.fixed(LocalDateTime.of(2025, 3, 18, 10, 6).atZone(GUANGZHOU).toInstant(), GUANGZHOU);
        // The line is opened only after the clock is fixed, so its first load of bus positions
        // already sees 10:06.
        RealBusActivity line = openLine("体育中心", "B1路");
        // Traced with the fixed clock: the 10:00 bus is 6 minutes in and the 10:05 bus 1 minute
        // in, both short of the 8-minute run, while the 9:55 bus has arrived, so row 0 counts 2.
        assertEquals(2, line.viewModel.routeModelList.get(0).betweenStationBusCount);

        betweenIcon(line, 0).performClick();
        Activity scheduling = next("the scheduling list");
        assertEquals(SchedulingActivity.class, scheduling.getClass());
        idleUntil("the two buses", () -> list(scheduling) != null && list(scheduling).getChildCount() == 2);
        List<String> buses = texts(list(scheduling));
        // The first bus in the list must have a plate of 粤A820 followed by two digits; the list's
        // text goes into the failure message.
        assertTrue(buses.toString(), buses.get(0).matches("粤A820\\d\\d"));

        // Tapping the first bus's plate row opens that bus's dispatch page.
        tapRow(scheduling, buses.get(0));
        Activity dispatch = next("the bus's stops");
        assertEquals(SchedulingDetailActivity.class, dispatch.getClass());
        idleUntil("its stops", () -> list(dispatch) != null);
        List<String> stops = texts(list(dispatch));
        // The expected stop names come from the backend's data for route 31820, first direction,
        // rather than from literals.
        Data.Direction way = Data.get().busLines.stream().filter(l -> l.id.equals("31820")).findFirst().get().directions.get(0);
        // Rows alternate a stop name and a time text: the first stop with its expected departure,
        // then the second stop with minutes until arrival.
        assertEquals(way.stations.get(0).name, stops.get(0));
        assertTrue(stops.get(1), stops.get(1).matches("预计发车\\d\\d:\\d\\d"));
        assertEquals(way.stations.get(1).name, stops.get(2));
        assertTrue(stops.get(3), stops.get(3).matches("\\d+分钟后到达此站"));
        // The dispatch page must also show the plate of the bus that was tapped.
        assertTrue(texts(dispatch).contains(buses.get(0)));

        // Scans from row 1 for a row carrying a single bus; if no row has one, the index runs past
        // the list and the test fails.
        int single = 1;
        while (line.viewModel.routeModelList.get(single).betweenStationBusCount != 1) {
            single++;
        }
        // With one bus, the icon skips the scheduling list and opens the dispatch page directly.
        betweenIcon(line, single).performClick();
        assertEquals(SchedulingDetailActivity.class, next("the one bus's stops").getClass());
    }
}
