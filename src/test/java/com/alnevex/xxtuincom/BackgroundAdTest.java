/*
 * Sends the home screen to the background and brings it back after rewinding the application's
 * recorded background time to simulate minutes away, then checks whether the switch ad activity is
 * started. backFromBackground caches the ads, backgrounds home, rewinds the clock and clears
 * earlier starts, so only what the resume starts is left to inspect.
 */
package com.alnevex.xxtuincom;

import android.content.ComponentCallbacks2;
import android.content.Intent;

import com.alnevex.xxtuincom.ui.CountDownActivity;
import com.alnevex.xxtuincom.ui.CountDownActivityTest;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The count-down ad again when the app comes back after advertise.timeout minutes (1 in the replacement's config). */
public class BackgroundAdTest extends AppTestCase {

    /**
     * minutesAway moves backgroundTimeMillis into the past; for example, 2 subtracts 120000 ms, so
     * the resume sees two minutes gone.
     */
    private static ActivityController<HomeActivity> backFromBackground(long minutesAway) {
        CountDownActivityTest.firstStartPrefetchesAds();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause().stop();
        MyApplication application = (MyApplication) app();
        // The rewind below must follow this call, because it acts on whatever backgroundTimeMillis
        // holds once the trim callback has run.
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        application.backgroundTimeMillis -= minutesAway * 60_000;
        // Drops the activities started by the first start and setup, so the next started activity
        // can only come from the resume.
        shadowOf(app()).clearNextStartedActivities();
        return home.restart().start().resume();
    }

    @Test
    public void afterTheTimeoutTheSwitchAdShowsAndOnlyCloses() {
        backFromBackground(2);
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(CountDownActivity.class.getName(), started.getComponent().getClassName());
        // With finish_only set, a skip only closes the ad, and the null check after the click
        // shows that no other screen starts.
        assertTrue(started.getBooleanExtra("finish_only", false));
        CountDownActivity ad = Robolectric.buildActivity(CountDownActivity.class, started).setup().get();
        ad.findViewById(R.id.count_tv).performClick();
        assertTrue(ad.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void withinTheTimeoutNoAdShows() {
        // Zero minutes leaves the recorded time as the trim set it, which is inside the timeout,
        // so nothing may start.
        backFromBackground(0);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
