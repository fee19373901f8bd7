/*
 * Checks the count-down ad screen that the launch starts once the ad pictures are cached.
 * firstStartPrefetchesAds, which BackgroundAdTest also uses, clears the saved ads, opens home,
 * runs the download service that home started and waits until both pictures are in the cache dir.
 * countDown then launches the app and builds the count-down activity from the intent the launch
 * starts. The tests cover the timed countdown, the skip and a tap on the picture.
 */
package com.alnevex.xxtuincom.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.service.SwitchAdDownloadService;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import backend.SystemApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The count-down ad that the start shows once the prefetch has cached its picture. */
public class CountDownActivityTest extends AppTestCase {

    /** A first start: home, then the ad prefetch the home screen starts, until the pictures are cached. */
    public static void firstStartPrefetchesAds() {
        // Clearing both saved ads makes this a first start, so the pictures must be fetched again
        // and not picked up from an earlier test.
        AppPreference.getInstance().saveSortAd(null);
        AppPreference.getInstance().saveSwitchSortAd(null);
        home();
        Intent prefetch;
        // Skips started services until it reaches the download service; if the queue runs out,
        // getNextStartedService returns null and getComponent throws, failing the test.
        while (!(prefetch = shadowOf(app()).getNextStartedService()).getComponent().getClassName()
                .equals(SwitchAdDownloadService.class.getName())) {
        }
        // The service is run by hand, because Robolectric records started services without running
        // them.
        Robolectric.buildService(SwitchAdDownloadService.class, prefetch).create().startCommand(0, 1);
        idleUntil("the ad pictures", () -> cached(AppPreference.getInstance().getSortAd())
                && cached(AppPreference.getInstance().getSwitchSortAd()));
        // Clears the activities started so far, so the caller's next check sees only later starts.
        shadowOf(app()).clearNextStartedActivities();
    }

    private static boolean cached(com.alnevex.xxtuincom.data.resultData.AdvertisementResult ad) {
        // An ad counts as cached when there is a non-empty file in the cache dir named after the
        // last segment of pic; for example, a pic ending in /img/a.png maps to cacheDir/a.png.
        return ad != null && new File(app().getCacheDir(), ad.pic.substring(ad.pic.lastIndexOf('/') + 1)).length() > 0;
    }

    private static ActivityController<CountDownActivity> countDown() {
        firstStartPrefetchesAds();
        launchApp();
        Intent[] started = new Intent[1];
        // With the pictures cached, the launch must start the count-down screen.
        idleUntil("the count-down ad", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(CountDownActivity.class.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(CountDownActivity.class, started[0]).setup();
    }

    private static String nextStarted() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // Returns null when nothing was started, so asserts can compare class names directly.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** In native graphics, as the README's start draws: the cached picture is decoded and shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStartAdCountsDownAndThenGoesHome() {
        CountDownActivity ad = countDown().get();
        assertTrue(((ImageView) ad.findViewById(R.id.count_bg_iv)).getDrawable() != null);
        TextView count = (TextView) ad.findViewById(R.id.count_tv);
        // The label is the seconds followed by the skip word; for example, "5 跳过" gives 5.
        int seconds = Integer.parseInt(count.getText().toString().replace(" 跳过", ""));
        assertTrue(seconds >= 2);
        // One second of main-looper time must lower the count by one; for example, 5 becomes 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals((seconds - 1) + " 跳过", count.getText().toString());
        // Three more seconds reach the end only if the count started at 4 or lower; the check
        // above only requires at least 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skipGoesHomeAtOnce() {
        CountDownActivity ad = countDown().get();
        ad.findViewById(R.id.count_tv).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aTapOpensTheAdsPageReportsItAndGoesHomeOnReturn() {
        ActivityController<CountDownActivity> controller = countDown();
        Map<String, Integer> clicks = backend.area(SystemApi.class).adClicks;
        // Clicks are counted per ad id, here 101, and a missing entry counts as zero.
        int before = clicks.getOrDefault("101", 0);
        controller.get().findViewById(R.id.count_bg_iv).performClick();
        Activity page = next("the ad's page");
        assertEquals(Html5Activity.class, page.getClass());
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/h5/promotion"));
        idleUntil("the click report", () -> clicks.getOrDefault("101", 0) == before + 1);

        // Stopping and restarting the ad screen acts as the return from the ad's page, and the
        // resume then starts home.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.restart().start().resume();
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertTrue(controller.get().isFinishing());
    }
}
