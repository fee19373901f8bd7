/*
 * Opens the nearby-stops map from the real-time bus hub's nearby tab and checks its markers, the
 * card under the map and where the card leads. Each marker carries its ComplexSearchModel as its
 * object, and the helpers read names, types and positions from it. A marker tap is simulated by
 * projecting its position to screen pixels and dispatching a down and an up touch on the map view.
 * A drag is three raw touch events. After the drag, the test waits for a changed marker set and
 * checks that every stop lies near the camera's new centre.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.app.Activity;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.NearbyStationAdapter;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.ui.realbus.BusCase;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Nearby stops on a map: the stops around the map's centre as markers, a card, the station behind it. */
public class NearbyStationMapTest extends BusCase {

    /**
     * Down and move times are the same uptime; the event is recycled after dispatch, so nothing
     * may keep a reference to it.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps the marker of the stop of that type and name where the map shows it. */
    private static void tapMarker(NearbyStationMapActivity map, int type, String name) {
        // The first marker matching both type and name is tapped; a name alone could match a bus
        // stop and a subway station of the same name.
        for (Marker marker : map.markers) {
            ComplexSearchModel stop = (ComplexSearchModel) marker.getObject();
            if (stop.type == type && stop.n.equals(name)) {
                // The projection turns the marker's map position into pixels on the map view, so
                // the touch lands where the marker is drawn.
                Point at = map.aMap.getProjection().toScreenLocation(marker.getPosition());
                touch(map.binding.map, MotionEvent.ACTION_DOWN, at.x, at.y);
                touch(map.binding.map, MotionEvent.ACTION_UP, at.x, at.y);
                return;
            }
        }
        // Reached only when no marker matches, failing the test with the stop's name.
        throw new AssertionError("no marker of " + name);
    }

    /**
     * Names in the order of map.markers, which the test compares before and after the drag.
     */
    private static List<String> stops(NearbyStationMapActivity map) {
        List<String> stops = new ArrayList<>();
        for (Marker marker : map.markers) {
            stops.add(((ComplexSearchModel) marker.getObject()).n);
        }
        return stops;
    }

    @Test
    public void mapMarksTheStopsAroundItsCentreAndTheCardLeadsToThem() {
        RealTimeBusActivity hub = (RealTimeBusActivity) openModule(home(), "实时公交");
        idleUntil("the nearby stops", () -> list(hub) != null);
        // The nearby tab's map button opens the map activity.
        RealTimeBusTest.tab(hub, NearbyStationAdapter.class).findViewById(R.id.iv_pattern_map).performClick();
        NearbyStationMapActivity map = (NearbyStationMapActivity) next("the map");
        // Markers arrive asynchronously, so the test waits until at least one exists before
        // reading them.
        idleUntil("the stops around", () -> !map.markers.isEmpty());
        List<String> around = stops(map);
        assertTrue(around.toString(), around.contains("体育西路") && around.contains("体育中心"));
        // Before any marker is tapped, the card shows the first marker's stop.
        assertEquals(around.get(0), texts(map.binding.itemStation.getRoot()).get(0));

        map.binding.itemStation.getRoot().performClick();
        Activity station = next("the stop");
        assertEquals(StationMsgActivity.class, station.getClass());
        // The station page's first text is the name of the stop shown on the card.
        assertEquals(around.get(0), texts(station).get(0));

        // Type 6 picks the 体育中心 whose card shows a subway line and opens SubWayActivity, as the
        // next lines check.
        tapMarker(map, 6, "体育中心");
        assertEquals("体育中心", map.binding.itemStation.stationName.getText().toString());
        assertEquals("地铁1号线", map.binding.itemStation.stationDesc.getText().toString());
        map.binding.itemStation.getRoot().performClick();
        assertEquals(SubWayActivity.class, next("the subway lines").getClass());

        // dragging the map searches around its new centre
        View view = map.binding.map;
        // The finger goes down at y=600, moves to 900 and lifts at 1200, dragging the map
        // downward.
        touch(view, MotionEvent.ACTION_DOWN, 100, 600);
        touch(view, MotionEvent.ACTION_MOVE, 100, 900);
        touch(view, MotionEvent.ACTION_UP, 100, 1200);
        // The wait ends only when a non-empty marker set differs from the one before the drag.
        idleUntil("the stops around the new centre", () -> !map.markers.isEmpty() && !stops(map).equals(around));
        LatLng centre = map.aMap.getCameraPosition().target;
        // The camera's target is passed through GPSTOAMAP.wgsToAmap, and each stop's lat/lon is
        // measured from the resulting point.
        LatLng server = GPSTOAMAP.wgsToAmap(centre.longitude, centre.latitude);
        for (Marker marker : map.markers) {
            ComplexSearchModel stop = (ComplexSearchModel) marker.getObject();
            // Every marked stop must lie at most 501 m from that point.
            assertTrue(stop.n, AMapUtils.calculateLineDistance(server, new LatLng(stop.lat, stop.lon)) <= 501);
        }
        assertNotEquals(around, stops(map));
    }
}
