/*
 * Exercises the classic home screen through `AppTestCase`'s launch and view helpers. The expected
 * module order is built by `servedModules` from the same test data the backend serves. That order
 * is checked against the paged module grid and the left menu. History and login preferences are
 * written before `home()` so the screen reads them on start. A server address pointed at an
 * unreachable port shows how the new-module dot behaves offline, and back presses show the exit
 * path.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.app.Activity;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.sharePreference.JwDataPreference;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.weather.WeatherActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The classic home screen: module pages, the left menu, the recent routes panel, leaving. */
public class HomeActivityTest extends AppTestCase {

    /**
     * Keeps the modules whose isValid is not 0, sorts them by sort ascending and keeps their
     * description. This is the order the grid pages and the left menu are both expected to show.
     */
    static List<String> servedModules() {
        return Data.get().list("modules").stream().filter(module -> module.get("isValid").getAsInt() != 0)
                .sorted((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt())
                .map(module -> module.get("description").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void modulePagesFollowTheIndicatorAndTheLeftMenuOpensAModule() {
        HomeActivity home = home();
        List<String> modules = servedModules();
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        // Six modules fit on a page, so this is a ceiling division: 13 modules give (13 + 5) / 6 =
        // 3 pages.
        assertEquals((modules.size() + 5) / 6, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.indicator).getVisibility());

        pager.setCurrentItem(1);
        // The pager keeps neighbouring pages as children, so any child may hold page two. Page two
        // holds modules 6 to 11, which needs at least 12 served modules.
        idleUntil("the second page", () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (texts(pager.getChildAt(i)).equals(modules.subList(6, 12))) {
                    return true;
                }
            }
            return false;
        });

        home.findViewById(R.id.panelHandle).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.panelContent).getVisibility());
        ListView icons = (ListView) home.findViewById(R.id.list_view);
        assertEquals(modules.size(), icons.getAdapter().getCount());
        int weather = modules.indexOf("天气");
        // The row is built directly by the adapter rather than taken from the laid-out list, so
        // the click works even if the weather row is off screen.
        icons.getAdapter().getView(weather, null, icons).findViewById(R.id.btn_lefticon_function).performClick();
        assertEquals(WeatherActivity.class, next("the weather page").getClass());
    }

    @Test
    public void aNewModulesDotGoesOnceTappedAndStaysGoneWhileTheServerIsDown() {
        // With no saved models, every served module counts as new and carries the red dot.
        JwDataPreference.getInstance().saveModels(new ArrayList<>()).apply();
        HomeActivity home = home();
        assertEquals(View.VISIBLE, moduleItem(home, "车友互助").findViewById(R.id.ap_grid_iv_red).getVisibility());
        tapModule(home, "车友互助");
        assertEquals(View.GONE, moduleItem(home, "车友互助").findViewById(R.id.ap_grid_iv_red).getVisibility());

        String server = AppConfig.server;
        // Port 1 on the loopback address has nothing listening, so the next home screen cannot
        // reach the server. The real address is put back in `finally`.
        AppConfig.server = "http://127.0.0.1:1/";
        try {
            HomeActivity offline = home();
            assertEquals(View.GONE, moduleItem(offline, "车友互助").findViewById(R.id.ap_grid_iv_red).getVisibility());
        } finally {
            AppConfig.server = server;
        }
    }

    @Test
    public void recentRoutesPanelOpensTheNewestRouteSearch() {
        // Of these three saved searches, only type 0 entries appear in the panel, newest first:
        // B1路 at time 2000, then 18路 at 1000. The type 1 entry, 体育中心, is left out.
        HistoryPreference.getInstance().saveHistory(Arrays.asList(
                search(0, "31850", "18路", 1000), search(1, "s1", "体育中心", 3000), search(0, "31820", "B1路", 2000))).apply();
        HomeActivity home = home();
        home.findViewById(R.id.open_btn).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.menulayout).getVisibility());
        assertEquals(Arrays.asList("B1路", "18路"), texts(home.findViewById(R.id.menulayout)));

        // The first row is the newest route, B1路, and opens the real-time bus page.
        home.findViewById(R.id.textview1).performClick();
        Activity bus = next("the real-time bus page");
        assertEquals(RealBusActivity.class, bus.getClass());
    }

    @Test
    public void withNoRouteSearchesThePanelSaysSo() {
        HistoryPreference.getInstance().saveHistory(new ArrayList<>()).apply();
        HomeActivity home = home();
        home.findViewById(R.id.open_btn).performClick();
        assertEquals(Arrays.asList("无历史记录"), texts(home.findViewById(R.id.menulayout)));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        HomeActivity home = home();
        // The first back press only shows the hint toast and keeps the process alive; a second
        // press kills it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出行讯通", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Builds one history entry; type, id, name and time come from the caller, and d is always "0".
     */
    public static ComplexSearchModel search(int type, String id, String name, long time) {
        ComplexSearchModel model = new ComplexSearchModel();
        model.type = type;
        model.i = id;
        model.n = name;
        model.d = "0";
        model.time = time;
        return model;
    }
}
