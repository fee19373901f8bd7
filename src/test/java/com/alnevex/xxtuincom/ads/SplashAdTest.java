/*
 * Checks the SDK manager's state after the app has started, then runs the launch screen with the
 * open.sdk.ad setting on. It expects one splash request for the configured ad id and a move to the
 * home screen. The setting is added to the backend's settings map and removed in finally, so other
 * tests keep the default.
 */
package com.alnevex.xxtuincom.ads;

import android.app.Activity;
import android.os.SystemClock;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.LaunchActivity;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;
import com.ly.adpoymer.manager.SpreadManager;
import com.pelvaria.adhubsdk.internal.DrabeNixManager;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.AdApi;
import backend.SystemApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The SDK's init at the app's start and the splash SDK ad (the only test that runs the splash: SpreadManager keeps its answer). */
public class SplashAdTest extends AppTestCase {

    @Test
    public void theAppsStartInitializesTheSdkWithItsAppKey() {
        DrabeNixManager manager = DrabeNixManager.getInstance();
        // Nothing in this test starts an activity, so the init seen here must come from the
        // application's own start.
        assertTrue(manager.initialized);
        assertEquals("2407", manager.appKey);
        assertSame(app(), manager.context);
        assertTrue(manager.getMaxDimension() > 0);
    }

    @Test
    public void withTheSdkAdSwitchedOnTheSplashGoesHomeOnTheSdksNoAd() {
        Map<String, String> settings = backend.area(SystemApi.class).settings;
        settings.put("open.sdk.ad", "1");
        try {
            List<String> asked = backend.area(AdApi.class).asked;
            // asked keeps requests from earlier launches, so only the entries after this index
            // belong to this launch.
            int before = asked.size();
            long start = SystemClock.uptimeMillis();
            Activity launch = launchApp();
            assertEquals(LaunchActivity.class, launch.getClass());
            Activity home = next("the home screen");
            assertEquals(HomeActivity.class, home.getClass());
            assertTrue(launch.isFinishing());
            // Exactly one new request is expected, and it must be for the splash id.
            assertEquals(Arrays.asList("YOUR_SPLASH_AD_ID"), asked.subList(before, asked.size()));
            // The splash manager must hold the launch screen's ad container as the view it shows
            // into.
            assertSame(launch.findViewById(R.id.fl_ad), SpreadManager.getInstance(launch).viewGroup);
            // the 8 s countdown has not run out: the ad listener's "no ad" led home
            assertTrue(SystemClock.uptimeMillis() - start < 8000);
        } finally {
            settings.remove("open.sdk.ad");
        }
    }
}
