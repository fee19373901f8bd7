/*
 * Launches the app from its launcher and checks that it lands on the home screen, once with the
 * backend reachable and once with AppConfig.server pointing at a loopback port with no server. In
 * the first case the expected grid texts come from the served modules data.
 */
package com.alnevex.xxtuincom;

import android.app.Activity;

import com.alnevex.xxtuincom.ui.LaunchActivity;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import backend.Data;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTestCase {

    @Test
    public void launcherLandsOnHomeShowingTheServedModules() {
        Activity launch = launchApp();
        assertEquals(LaunchActivity.class, launch.getClass());
        Activity home = next("the home screen");
        assertEquals(HomeActivity.class, home.getClass());

        // The expected first page is the modules with nonzero isValid, ordered by ascending sort,
        // taking the first six descriptions; for example, sorts 3, 1 and 2 give the descriptions
        // in the order 1, 2, 3.
        List<String> firstPage = Data.get().list("modules").stream()
                .filter(module -> module.get("isValid").getAsInt() != 0)
                .sorted(Comparator.comparingInt(module -> module.get("sort").getAsInt()))
                .limit(6).map(module -> module.get("description").getAsString()).collect(Collectors.toList());
        idleUntil("the module grid", () -> texts(home).containsAll(firstPage));
    }

    @Test
    public void withTheServerDownTheStartShowsTheErrorAndGoesHome() {
        String server = AppConfig.server;
        // Every request fails at this address; the finally block restores the static value so that
        // later tests in the same JVM reach the backend again.
        AppConfig.server = "http://127.0.0.1:1/";
        try {
            launchApp();
            Activity home = next("the home screen");
            assertEquals(HomeActivity.class, home.getClass());
            assertEquals("你和服务器之间只差一个符号", ShadowToast.getTextOfLatestToast());
        } finally {
            AppConfig.server = server;
        }
    }
}
