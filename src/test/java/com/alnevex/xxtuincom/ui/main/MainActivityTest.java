/*
 * Robolectric tests of the tabbed MainActivity, reached the way a passenger gets there: from the
 * mode choice. passengerChoosesTheMode clears the stored mode and channels so the passenger's
 * defaults apply. channels computes the expected channel labels from beuser.json for comparison
 * with what the screen lists. tab and shown switch tabs and find the visible fragment. The tests
 * cover the home tab's weather, banner, history and channel grid, history entries that open the
 * map or the route page, a logged-in user's collected route, the other tabs and the back key.
 */
package com.alnevex.xxtuincom.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alnevex.nutil.widget.adrollpage.RollPagerView;
import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.ui.H5tmlFragment;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.MainActivity;
import com.alnevex.xxtuincom.ui.mode.ModeActivity;
import com.alnevex.xxtuincom.ui.person.MySelfFragment;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.search.SearchActivity;
import com.alnevex.xxtuincom.ui.search.SearchMapResultActivity;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.widget.BottomBar.BottomBar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.Data;
import backend.UserApi;

import static com.alnevex.xxtuincom.ui.jw.HomeActivityTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tabbed home. Nothing on the way from the launcher opens it while LaunchActivity fixes targetPage 4; it is
 * reached from the mode choice (ModeActivity → MainActivity), as here.
 */
public class MainActivityTest extends AppTestCase {

    /** After the app's start (which stores the config), the mode choice with a fresh passenger: no channels stored yet. */
    public static MainActivity passengerChoosesTheMode() {
        // home runs the app's start, which stores the config the mode choice needs. After it, the
        // stored mode is set to -1 and the channels for 100 and all_mode_local to null, so nothing
        // chosen earlier is kept.
        home();
        DataHelper.saveLocalMode(app(), -1);
        DataHelper.saveLocalChannels(app(), 100, null);
        DataHelper.saveObject(app(), "all_mode_local", null);
        Activity mode = start(new Intent(app(), ModeActivity.class));
        mode.findViewById(R.id.iv_passenger).performClick();
        return (MainActivity) next("the main screen");
    }

    /**
     * Expected labels: channels with isValid 0 are dropped. With a mode given, a channel is kept
     * only if the JSON text of its modes array contains that mode in quotes; null keeps all. They
     * are ordered by ascending sort, then mapped to descriptions.
     */
    public static List<String> channels(String mode) {
        return Data.list("beuser.json", "channels").stream()
                .filter(channel -> channel.get("isValid").getAsInt() != 0
                        && (mode == null || channel.getAsJsonArray("modes").toString().contains("\"" + mode + "\"")))
                .sorted((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt())
                .map(channel -> channel.get("description").getAsString()).collect(Collectors.toList());
    }

    public static void tab(Activity main, int index) {
        ((BottomBar) main.findViewById(R.id.BottomBar)).tabLayout.getChildAt(index).performClick();
        idleUntil("tab " + index, () -> true);
    }

    /** The tab's fragment on show. */
    public static Fragment shown(Activity main) {
        // Returns the first fragment in the manager's list that is not hidden and has a view, or
        // null when none qualifies.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden() && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void theHomeTabShowsWeatherBannerRecentSearchesAndThePassengersChannels() {
        // Two searches go in: 18路 first, then B1路 with the larger last argument. The history row
        // lists them in reverse, B1路 first.
        HistoryPreference.getInstance().saveHistory(Arrays.asList(search(0, "31850", "18路", 1000), search(0, "31820", "B1路", 2000))).apply();
        MainActivity main = passengerChoosesTheMode();
        List<String> channels = new ArrayList<>(channels("passenger"));
        // The home grid lists the passenger's channels, then one extra 添加频道 entry at the end.
        channels.add("添加频道");
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycler);
        idleUntil("the channel grid", () -> grid.getAdapter() != null && texts(grid).equals(channels));
        // The temperature reads as a whole number with ℃, possibly negative, such as -3℃ or 26℃.
        idleUntil("the weather", () -> main.findViewById(R.id.tv_wea_temp).getVisibility() == View.VISIBLE
                && texts(main.findViewById(R.id.tv_wea_temp)).toString().matches("\\[-?\\d+℃]"));
        RollPagerView banner = (RollPagerView) main.findViewById(R.id.adRollPager);
        idleUntil("the banner", () -> banner.mViewPager.getAdapter() != null && banner.mViewPager.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("B1路", "18路"), texts(main.findViewById(R.id.history_layout)));

        main.findViewById(R.id.layout_search).performClick();
        // getNextStartedActivity takes the intent off the queue, so the next check sees only the
        // mode page's intent.
        assertEquals(SearchActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_mode).performClick();
        assertEquals(ModeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) main.findViewById(R.id.history_layout)).getChildAt(0).findViewById(R.id.tv_history).performClick();
        // Tapping the first history entry, B1路, opens the route's real-time page.
        Activity bus = next("the route's real-time page");
        assertEquals(RealBusActivity.class, bus.getClass());
    }

    /** A coach station kept in the history, in the server's coordinates, opens on the map where it stands. */
    @Test
    public void aCoachStationInTheHistoryOpensOnTheMap() {
        ComplexSearchModel coach = search(8, "B001403142", "天河客运站", 1000);
        // data.json: 天河客运站 stands at 23.17012, 113.34402
        coach.lat = 23.17012 + Data.SERVER_DLAT;
        coach.lon = 113.34402 + Data.SERVER_DLON;
        HistoryPreference.getInstance().saveHistory(Arrays.asList(coach)).apply();
        MainActivity main = passengerChoosesTheMode();
        ((ViewGroup) main.findViewById(R.id.history_layout)).getChildAt(0).findViewById(R.id.tv_history).performClick();
        Activity place = next("the coach station on the map");
        assertEquals(SearchMapResultActivity.class, place.getClass());
        assertEquals(23.17012, place.getIntent().getDoubleExtra("arge_lat", 0), 1e-6);
        assertEquals(113.34402, place.getIntent().getDoubleExtra("arge_lon", 0), 1e-6);
    }

    @Test
    public void aLoggedInPassengerSeesTheFirstCollectedRouteAndOpensIt() {
        JsonObject collected = Data.list("beuser.json", "collections").get(0);
        collected.addProperty("id", 9102);
        collected.addProperty("userid", "9102");
        // Removing any earlier 9102 entry first keeps a single collection for this user when the
        // list already holds one.
        backend.area(UserApi.class).collections.removeIf(c -> c.get("id").getAsInt() == 9102);
        backend.area(UserApi.class).collections.add(collected);
        LoginResult user = new LoginResult();
        user.id = 9102;
        // A LoginResult carrying only id 9102 is enough for the home tab to load this user's
        // collections; the finally block clears it again for later tests.
        LoginResultPreference.getInstance().saveLoginResult(user).apply();
        try {
            MainActivity main = passengerChoosesTheMode();
            View card = main.findViewById(R.id.layout_collect);
            idleUntil("the route card", () -> card.getVisibility() == View.VISIBLE);
            // The route card shows the collection's title and its destination after 开往：.
            assertTrue(texts(card).containsAll(Arrays.asList(collected.get("title").getAsString(), "开往：" + collected.get("dname").getAsString())));
            main.findViewById(R.id.rl_collect).performClick();
            assertEquals(RealBusActivity.class, next("the route's real-time page").getClass());
        } finally {
            LoginResultPreference.getInstance().saveLoginResult(null).apply();
        }
    }

    @Test
    public void theTabsShowDiscoveryAllChannelsAndMe() {
        MainActivity main = passengerChoosesTheMode();
        tab(main, 1);
        H5tmlFragment discovery = (H5tmlFragment) shown(main);
        WebView web = (WebView) discovery.getView().findViewById(R.id.web_view);
        // The discovery tab loads a page ending in /h5/discovery. A link to /h5/subway on the same
        // host is not loaded in place: calling the web client directly shows it opens
        // Html5Activity with the link as its url extra.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/discovery"));
        String link = shadowOf(web).getLastLoadedUrl().replace("/h5/discovery", "/h5/subway");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(link, opened.getStringExtra("url"));

        tab(main, 2);
        RecyclerView all = (RecyclerView) shown(main).getView().findViewById(R.id.recycler);
        // The all-channels tab lists every valid channel whatever the mode, with no add entry.
        idleUntil("all channels", () -> all.getAdapter() != null && texts(all).equals(channels(null)));

        tab(main, 3);
        assertEquals(MySelfFragment.class, shown(main).getClass());
    }

    @Test
    public void backOnTheDiscoveryTabAsksOnceThenCloses() {
        MainActivity main = passengerChoosesTheMode();
        tab(main, 1);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press on the discovery tab only shows the toast and keeps the screen
        // open; the second closes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回按钮我就要走了哦！", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
