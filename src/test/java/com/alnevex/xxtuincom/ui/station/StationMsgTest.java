/*
 * Tests the stop screen opened from the real-time bus hub. The first test derives the expected
 * rows from the backend's data: one per line direction that passes a stop of the name, labelled
 * with that direction's last stop. It checks that they appear in that order with at least one bus
 * status, then opens navigation and checks its destination. The second test points the server at
 * an unreachable address and checks the error toast and the off-network tip, restoring the address
 * in finally.
 */
package com.alnevex.xxtuincom.ui.station;

import android.app.Activity;
import android.content.Intent;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;
import com.alnevex.xxtuincom.ui.realbus.BusCase;
import com.amap.api.navi.model.NaviLatLng;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A stop: each line and direction through it with its next bus, and the way there. */
public class StationMsgTest extends BusCase {

    @Test
    public void stopListsEachLineThroughItWithItsNextBusAndLeadsThere() {
        Activity hub = openModule(home(), "实时公交");
        tapRow(hub, "体育西路");
        StationMsgActivity station = (StationMsgActivity) next("the stop");
        // the replacement's stops of that name: one row per line and direction, towards its last stop
        List<Data.BusStation> stops = new ArrayList<>();
        // Each row is stored as the line name and end stop joined by a space, so the split below
        // relies on neither name containing a space.
        List<String> rows = new ArrayList<>();
        for (Data.BusLine line : Data.get().busLines) {
            for (Data.Direction way : line.directions) {
                for (Data.BusStation stop : way.stations) {
                    if (stop.name.equals("体育西路")) {
                        stops.add(stop);
                        rows.add(line.name + " " + way.stations.get(way.stations.size() - 1).name);
                    }
                }
            }
        }
        // The wait requires both one list child per expected row and at least one bus status, so
        // the check cannot pass on a half-loaded list.
        idleUntil("the lines with their buses", () -> list(station) != null && list(station).getChildCount() == rows.size()
                && texts(list(station)).stream().anyMatch(text -> text.matches("距离本站\\d+站|尚未发车|已进站")));
        List<String> shown = texts(list(station));
        for (String row : rows) {
            String[] nameAndEnd = row.split(" ");
            int at = shown.indexOf(nameAndEnd[0]);
            assertTrue(row + " in " + shown, at >= 0 && shown.get(at + 1).equals(nameAndEnd[1]));
            // Cutting the list past each match makes every row appear after the previous one, with
            // its end stop directly after the line name. It also lets a line name recur for its
            // other direction.
            shown = shown.subList(at + 2, shown.size());
        }

        // the way there is open once the stop's coordinate is in (its own request, beside the lines')
        idleUntil("the stop's coordinate", () -> station.viewModel.getCoordinateData().getValue() != null);
        station.findViewById(R.id.naviga_linear).performClick();
        Intent navigation = shadowOf(app()).getNextStartedActivity();
        assertEquals(AmapNaviActivity.class.getName(), navigation.getComponent().getClassName());
        NaviLatLng to = navigation.getParcelableExtra("end_latlng");
        // The expected target is the first matching stop's data coordinate minus Data.SERVER_DLAT
        // and Data.SERVER_DLON, compared within 1e-6 degrees.
        assertEquals(stops.get(0).lat - Data.SERVER_DLAT, to.getLatitude(), 1e-6);
        assertEquals(stops.get(0).lon - Data.SERVER_DLON, to.getLongitude(), 1e-6);
    }

    @Test
    public void withTheServerGoneTheStopShowsTheErrorAndTheOffNetworkTip() {
        Activity hub = openModule(home(), "实时公交");
        idleUntil("the nearby stops", () -> list(hub) != null);
        String server = AppConfig.server;
        // A connection to port 1 on the loopback address normally fails at once, so the stop's
        // requests error out. The saved address is put back in finally so that later tests reach
        // the server again.
        AppConfig.server = "http://127.0.0.1:1/";
        try {
            tapRow(hub, "体育西路");
            Activity station = next("the stop");
            idleUntil("the off-network tip", () -> texts(station).contains("网络连接不可用，请检查网络设置"));
            assertEquals("你和服务器之间只差一个符号", ShadowToast.getTextOfLatestToast());
        } finally {
            AppConfig.server = server;
        }
    }
}
