/*
 * Tests the subway screen, opened from a station or a line found in the search or the real-time
 * hub. Tests that depend on distance run inside locatedAt with a fixed user position, so the row
 * flagged 离我最近 is predictable. They check the tabs, one per line through a station, and each row's
 * direction and service hours. They also check the nearest flag and the intents started by a map
 * tap, a row's go-there action and the menu.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.transferplan.TransferPlanActivity;
import com.alnevex.xxtuincom.ui.water.Screens;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubWayTest extends Screens {

    /** A station of two lines: one tab each, its stations with their trains, the nearest marked, a tap on it leads there. */
    @Test
    public void stationOpensItsLines() {
        // The station checks run with the user placed at this position, from which, per the
        // assertions below, 广州东站 is the nearest station.
        locatedAt("23.1503,113.3248", this::stationLines);
    }

    /** 6 m from 猎德 (map coordinates), between 珠江新城 and 猎德 620 m apart: 猎德 is flagged, from the search and from the hub. */
    @Test
    public void theStationBesideTheUserIsFlaggedNearest() {
        locatedAt("23.11820,113.33269", () -> {
            Activity realtime = openModule(home(), "实时公交");
            // The same line is opened two ways, from a search and from a station row in the hub,
            // and each must flag 猎德. The wait polls scrollTo because the row may not exist until
            // the list has loaded and scrolled to it.
            tapRow(search(realtime, "5号线", "地铁5号线"), "地铁5号线");
            SubWayActivity line = (SubWayActivity) next("the line");
            idleUntil("猎德 flagged", () -> scrollTo(line, "猎德") != null && texts(scrollTo(line, "猎德")).contains("离我最近"));
            tapRow(realtime, "猎德", "地铁5号线");
            SubWayActivity station = (SubWayActivity) next("the station's line");
            idleUntil("猎德 flagged", () -> scrollTo(station, "猎德") != null && texts(scrollTo(station, "猎德")).contains("离我最近"));
        });
    }

    /**
     * Searching 体育西路 lists its 地铁1号线 row. The screen it opens has one tab per line in the order
     * 1号线 then 3号线, and the 广州东站 row carries both the nearest flag and the direction with service
     * hours.
     */
    private void stationLines() {
        Activity search = search("体育西路", "地铁1号线");
        tapRow(search, "体育西路", "地铁1号线");
        SubWayActivity subway = (SubWayActivity) next("the subway screen");
        idleUntil("the station list", () -> row(subway, "广州东站") != null);
        LinearLayout tabs = subway.findViewById(R.id.liner_tab);
        assertEquals("地铁1号线", texts(tabs.getChildAt(0)).get(0));
        assertEquals("地铁3号线", texts(tabs.getChildAt(1)).get(0));
        assertTrue(texts(row(subway, "广州东站")).contains("离我最近"));
        assertTrue(texts(row(subway, "广州东站")).contains("开往：公园前 06:00—23:00"));
        // A tap on the map at this coordinate must start the navigation screen.
        tapMap((MapView) subway.findViewById(R.id.map), new LatLng(23.15048, 113.32481));
        Intent navigation = shadowOf(subway).getNextStartedActivity();
        assertEquals(AmapNaviActivity.class.getName(), navigation.getComponent().getClassName());
        // The menu item is passed straight to onOptionsItemSelected rather than through an
        // inflated menu. The opened page's URL is the xxt.server property followed by h5/subway.
        subway.onOptionsItemSelected(new RoboMenuItem(R.id.menu_subway));
        Intent page = shadowOf(subway).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(System.getProperty("xxt.server") + "h5/subway", page.getStringExtra("url"));
        assertEquals("广州地铁", page.getStringExtra("title"));
    }

    /** A line found by name opens alone with its stations, a tapped one leads there; the search keeps the line for next time. */
    @Test
    public void lineFromSearchAndItsHistory() {
        Activity realtime = openModule(home(), "实时公交");
        Activity search = search(realtime, "5号线", "地铁5号线");
        tapRow(search, "地铁5号线");
        SubWayActivity subway = (SubWayActivity) next("the subway screen");
        idleUntil("the station list", () -> scrollTo(subway, "员村") != null);
        LinearLayout tabs = subway.findViewById(R.id.liner_tab);
        // Opened from a line rather than a station, the screen shows that line's tab alone.
        assertEquals(1, tabs.getChildCount());
        assertEquals("地铁5号线", texts(tabs.getChildAt(0)).get(0));
        assertTrue(texts(scrollTo(subway, "区庄")).contains("开往：员村 06:05—23:00"));
        // a station tapped offers the way there
        tapRow(subway, "区庄");
        // The go-there action appears in the row only after the tap expands it, hence the wait
        // before clicking it.
        idleUntil("the way there", () -> texts(row(subway, "区庄")).contains("到这去"));
        row(subway, "区庄").findViewById(R.id.liner_search_intent).performClick();
        Intent plan = shadowOf(subway).getNextStartedActivity();
        assertEquals(TransferPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("区庄", plan.getStringExtra("end_name"));

        // An empty query must still list 地铁5号线, which shows that the search kept the earlier line
        // in its history.
        Activity again = search(realtime, "", "地铁5号线");
        tapRow(again, "地铁5号线");
        SubWayActivity reopened = (SubWayActivity) next("the subway screen again");
        idleUntil("the station list", () -> scrollTo(reopened, "区庄") != null);
    }
}
