/*
 * Exercises the real-time bus hub opened from the home screen. It covers the nearby tab's rows and
 * ad banner, the voice and text search entries, and opening stations and subway lines from nearby
 * rows. It also covers the recently visited tab with its clearing, and the empty and off-network
 * states. Tabs are found by walking the activity's fragments for the RealTimeBusFragment whose
 * adapter has a given class, a helper the map and collection tests also use. Two tests change
 * shared state: the located point through locatedAt, and AppConfig.server, which is restored in
 * finally so later tests reach the usual address.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.RecentlyVisitedAdapter;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.realbus.BusCase;
import com.alnevex.xxtuincom.ui.search.SearchActivity;
import com.alnevex.xxtuincom.ui.speech.SpeechSearchActivity;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The real-time bus hub: nearby stations, its ad, search entry, recently visited. */
public class RealTimeBusTest extends BusCase {

    private static RealTimeBusActivity hub() {
        return (RealTimeBusActivity) openModule(home(), "实时公交");
    }

    /** The page of the tab whose list has that adapter. */
    static View tab(RealTimeBusActivity hub, Class<?> adapter) {
        // Scans every fragment the manager holds and returns the first match.
        for (android.support.v4.app.Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RealTimeBusFragment && adapter.isInstance(((RealTimeBusFragment) fragment).adapter)) {
                return fragment.getView();
            }
        }
        // Reached when no fragment's adapter is of that class, e.g. a tab that has not been
        // created yet.
        throw new AssertionError("no tab of " + adapter.getSimpleName());
    }

    @Test
    public void nearbyTabListsTheStopsAndSubwayStationsAroundTheUserWithTheAd() {
        RealTimeBusActivity hub = hub();
        idleUntil("the nearby stations", () -> list(hub) != null);
        List<String> rows = texts(list(hub));
        // bus stops, then subway stations, each nearest first, within 500 m of the located point
        assertEquals(Arrays.asList("体育西路", "途经2路公交车", "体育中心", "途经2路公交车", "体育中心", "地铁1号线", "体育西路", "地铁1号线,地铁3号线"),
                rows.stream().filter(text -> !text.matches("距离您\\d+m")).collect(java.util.stream.Collectors.toList()));
        // Besides those names there must be exactly four distance rows, one for each of the two
        // bus stops and the two subway stations.
        assertEquals(4, rows.stream().filter(text -> text.matches("距离您\\d+m")).count());

        // The banner's adapter is set only after the ad loads, so the test waits for it before
        // counting pages.
        idleUntil("the banner", () -> hub.binding.adRollPager.mViewPager.getAdapter() != null);
        assertEquals(1, hub.binding.adRollPager.mViewPager.getAdapter().getCount());
        // Clicking the first page of the pager opens the ad's web page in Html5Activity.
        hub.binding.adRollPager.mViewPager.getChildAt(0).performClick();
        assertEquals(Html5Activity.class, next("the ad's page").getClass());

        // The subtitle under the search bar is the voice search entry.
        hub.binding.tvSubtitle.performClick();
        assertEquals(SpeechSearchActivity.class, next("the voice search").getClass());
    }

    @Test
    public void searchBarFindsASubwayStationWhoseLinesOpenWithTheNearestStopMarked() {
        RealTimeBusActivity hub = hub();
        hub.findViewById(R.id.lny_search).performClick();
        Activity search = next("the search");
        assertEquals(SearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et_search)).setText("五山");
        // Tapping the 地铁站 row of the 五山 matches opens the station's subway lines.
        tapRow(search, "地铁站");
        Activity subway = next("the station's lines");
        // The lines arrive as the "subway_model" parcelable extra of the started intent, read
        // before the page is inspected.
        SubWayModel lines = subway.getIntent().getParcelableExtra("subway_model");
        assertEquals(1, lines.subwayTitleList.size());
        assertEquals("地铁3号线", lines.subwayTitleList.get(0).title);
        List<SubWayItemModel> stops = lines.subwayAdapter.get(lines.subwayTitleList.get(0).gid);
        // Of the line's stops, exactly one is flagged isclose, the one nearest the user.
        assertEquals(1, stops.stream().filter(stop -> stop.isclose).count());
        assertTrue(texts(subway).contains("地铁3号线"));
    }

    @Test
    public void nearbyStopOpensTheStationAndNearbySubwayStationOpensItsLines() {
        RealTimeBusActivity hub = hub();
        tapRow(hub, "途经2路公交车");
        Activity station = next("the station");
        assertEquals(StationMsgActivity.class, station.getClass());
        // The station page's title confirms the tapped row belonged to 体育西路.
        assertEquals("体育西路", texts(station).get(0));

        // The subway row naming both lines opens a page showing both.
        tapRow(hub, "地铁1号线,地铁3号线");
        Activity subway = next("the subway lines");
        assertEquals(SubWayActivity.class, subway.getClass());
        assertTrue(texts(subway).containsAll(Arrays.asList("地铁1号线", "地铁3号线")));
    }

    @Test
    public void recentTabListsWhatWasVisitedLatestFirstAndClears() {
        RealTimeBusActivity hub = hub();
        tapRow(hub, "途经2路公交车");
        Activity station = next("the station");
        tapRow(station, "广州塔");
        Activity line = next("the line");
        // Waits until the line screen shows its first-bus time before going back to the hub's
        // recent tab.
        idleUntil("the line's stations", () -> texts(line).contains("首:06:10"));

        hub.findViewById(R.id.lny_recently).performClick();
        View page = tab(hub, RecentlyVisitedAdapter.class);
        // The recent tab loads when shown, so the test waits for the line's row before reading it.
        idleUntil("the history", () -> list(page) != null && texts(list(page)).contains("开往: 广州塔"));
        List<String> rows = texts(list(page));
        assertEquals("18路", rows.get(0));
        // Latest first: the line opened last is at the top, and the station visited before it
        // comes later.
        assertTrue(rows.indexOf("体育西路") > rows.indexOf("开往: 广州塔"));

        tapRow(page, "清除历史记录");
        // After clearing, the wait ends when list(page) gives null.
        idleUntil("the cleared history", () -> list(page) == null);
    }

    @Test
    public void noStopNearbyShowsTheEmptyTipAndNoServerTheOffNetworkTip() {
        // Inside the block the user is located at 23.05,113.40, where no stop is nearby, so the
        // hub shows 暂无数据.
        locatedAt("23.05,113.40", () -> {
            RealTimeBusActivity hub = hub();
            idleUntil("the empty tip", () -> texts(hub).contains("暂无数据"));
        });
        String server = AppConfig.server;
        // Port 1 on the local host is used as an unreachable server, so the hub's request fails.
        AppConfig.server = "http://127.0.0.1:1/";
        try {
            // The hub is started directly by intent rather than from home, so its first load
            // already uses the changed server.
            RealTimeBusActivity hub = (RealTimeBusActivity) start(new android.content.Intent(app(), RealTimeBusActivity.class));
            idleUntil("the off-network tip", () -> texts(hub).contains("网络连接不可用，请检查网络设置"));
        } finally {
            AppConfig.server = server;
        }
    }
}
