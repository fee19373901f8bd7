/*
 * Drives the general search opened from the real-time bus hub: typing a key, checking the served
 * matches, and following a match to its station, route, pier or subway page. It also covers the
 * history kept after a route is opened and its clearing, and the refusal of a key with signs. The
 * failure toast is checked with AppConfig.server pointing at an unreachable address, which is
 * restored in finally. A last test covers a station on two subway lines: when both answers arrive
 * in one main-thread pass, a single subway page opens.
 */
package com.alnevex.xxtuincom.ui.search;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.water.station.WaterStationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTestCase {

    /** The general search as the real-time bus screen's search bar opens it. */
    public static SearchActivity openSearch() {
        Activity bus = openModule(home(), "实时公交");
        bus.findViewById(R.id.lny_search).performClick();
        return (SearchActivity) next("the search");
    }

    /**
     * The search runs from the text change itself, with no key press, which is why every test
     * waits for matches right after typing.
     */
    public static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.et_search)).setText(text);
    }

    @Test
    public void typingShowsTheServedMatchesAndAStopOpensItsStation() {
        SearchActivity search = openSearch();
        type(search, "石牌");
        // bus stop 石牌桥 (B1路 and 10路 pass it), subway station 石牌桥 on line 3
        List<String> matches = Arrays.asList("公交站", "石牌桥", "途经2条线路", "地铁站", "石牌桥", "地铁3号线  ");
        idleUntil("the matches", () -> texts(search).containsAll(matches));
        // Screen.tap clicks the nearest ancestor with a click listener, here the bus stop's row.
        Screen.tap(search, "途经2条线路");
        Activity station = next("the station");
        assertEquals(StationMsgActivity.class, station.getClass());
        idleUntil("the routes through it", () -> texts(station).containsAll(Arrays.asList("石牌桥", "B1路")));
    }

    @Test
    public void aRouteTappedIsKeptInTheHistoryUntilCleared() {
        // The search is opened by hand rather than through openSearch so the hub is kept for
        // reopening the search later.
        Activity bus = openModule(home(), "实时公交");
        bus.findViewById(R.id.lny_search).performClick();
        SearchActivity search = (SearchActivity) next("the search");
        type(search, "B1");
        idleUntil("the route", () -> texts(search).contains("天河客运站-体育中心"));
        Screen.tap(search, "天河客运站-体育中心");
        assertEquals(RealBusActivity.class, next("the route").getClass());

        bus.findViewById(R.id.lny_search).performClick();
        SearchActivity again = (SearchActivity) next("the search again");
        // The route opened earlier is now listed under the 历史搜索 heading.
        idleUntil("the history", () -> texts(again).containsAll(Arrays.asList("历史搜索", "B1路")));
        Screen.tap(again, "清空搜索历史");
        idleUntil("an empty history", () -> !texts(again).contains("B1路"));
        // Once cleared, the history heading is gone as well as its entries.
        assertFalse(texts(again).contains("历史搜索"));
    }

    @Test
    public void aKeyWithSignsIsRefusedAndAServerOutOfReachIsTold() {
        SearchActivity search = openSearch();
        type(search, "B1#");
        // The # sign makes the key invalid, so a toast is shown in place of a search.
        idleUntil("the refusal", () -> "请正确输入关键字".equals(ShadowToast.getTextOfLatestToast()));
        String server = AppConfig.server;
        // Port 1 on the local host is used as an unreachable server, so the valid key's search
        // fails with the toast below.
        AppConfig.server = "http://127.0.0.1:1/";
        try {
            type(search, "B1");
            idleUntil("the failure", () -> "你和服务器之间只差一个符号".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            AppConfig.server = server;
        }
    }

    @Test
    public void aPierAndASubwayLineOpenTheirPages() {
        SearchActivity search = openSearch();
        type(search, "海心沙");
        // the pier, served by S1 and S2, before the place of that name
        idleUntil("the pier", () -> texts(search).containsAll(Arrays.asList("码头", "海心沙码头", "途经2条线路", "海心沙")));
        Screen.tap(search, "海心沙码头");
        Activity pier = next("the pier's page");
        assertEquals(WaterStationActivity.class, pier.getClass());
        idleUntil("its routes", () -> texts(pier).contains("S1航线"));

        type(search, "3号线");
        // Typing a new key into the same search replaces the matches with the subway line's.
        idleUntil("the line", () -> texts(search).contains("天河客运站--广州塔"));
        Screen.tap(search, "天河客运站--广州塔");
        Activity line = next("the subway page");
        assertEquals(SubWayActivity.class, line.getClass());
        // the line, at its station nearest to the user
        idleUntil("the line", () -> texts(line).containsAll(Arrays.asList("地铁3号线", "体育西路")));
    }

    /** The main thread busy while 体育西路's two lines come in, so it takes both answers together: one subway page opens. */
    @Test
    public void aStationOnTwoLinesOpensItsPageOnce() throws InterruptedException {
        SearchActivity search = openSearch();
        type(search, "体育西路");
        idleUntil("the station", () -> texts(search).contains("地铁站"));
        Screen.tap(search, "地铁站");
        // Two rounds of 1.5 s let both lines' answers queue on the main thread before idle()
        // handles them in one pass.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(SubWayActivity.class, next("the subway page").getClass());
        // After next has taken the subway page, no further started activity remains, so the two
        // answers opened only one.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
