/*
 * Checks the two services the home screen starts and the pop-up ads it shows. `started` finds a
 * service intent the screen queued, and the test then creates and runs that service itself through
 * Robolectric. Results are read from `AppPreference`, from the cache directory, and from the
 * `SystemApi` area of the in-test backend, which records uploaded online rows and ad clicks. The
 * online-time tests share `onlineFourHoursAgo`, which empties `DaqTable` and leaves one row old
 * enough to upload.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.service.DaqModel;
import com.alnevex.xxtuincom.service.DaqService;
import com.alnevex.xxtuincom.service.DaqTable;
import com.alnevex.xxtuincom.service.SwitchAdDownloadService;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.Data;
import backend.SystemApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two services the home screen starts, online-time upload and ad prefetch, and the pop-up ads it shows. */
public class HomeServicesTest extends AppTestCase {

    /**
     * Drains the started-service queue until an intent for the class turns up; any intents before
     * it are consumed and lost to later calls.
     */
    private static Intent started(Class<?> service) {
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(service.getName())) {
                return intent;
            }
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }

    /**
     * The cached file is named after the last path segment of the picture URL, so a URL ending in
     * /ads/start.jpg maps to start.jpg in the cache directory.
     */
    private static File cached(AdvertisementResult ad) {
        return new File(app().getCacheDir(), ad.pic.substring(ad.pic.lastIndexOf('/') + 1));
    }

    @Test
    public void adsArePrefetchedWithTheirPicturesAndRotate() {
        // Clearing both saved ads makes the waits below see only values written by this run.
        AppPreference.getInstance().saveSortAd(null);
        AppPreference.getInstance().saveSwitchSortAd(null);
        home();
        Intent prefetch = started(SwitchAdDownloadService.class);
        // The home screen only queues the start, so the test builds the service and runs it with
        // the captured intent, using start id 1.
        Robolectric.buildService(SwitchAdDownloadService.class, prefetch).create().startCommand(0, 1);
        idleUntil("the start ad and its picture", () -> AppPreference.getInstance().getSortAd() != null
                && cached(AppPreference.getInstance().getSortAd()).length() > 0);
        assertEquals(101, AppPreference.getInstance().getSortAd().id);
        idleUntil("the switch ad and its picture", () -> AppPreference.getInstance().getSwitchSortAd() != null
                && cached(AppPreference.getInstance().getSwitchSortAd()).length() > 0);
        assertEquals(103, AppPreference.getInstance().getSwitchSortAd().id);
        idleUntil("the pop-up ads", () -> AppPreference.getInstance().getAdInfos().size() == 1);

        // A second run with start id 2 rotates the start ad from 101 to 102.
        Robolectric.buildService(SwitchAdDownloadService.class, prefetch).create().startCommand(0, 2);
        idleUntil("the next start ad", () -> AppPreference.getInstance().getSortAd().id == 102);
    }

    /** The table holding one stretch of use, from four hours ago to three. */
    private static DaqModel onlineFourHoursAgo(DaqTable table) {
        // Clearing the table first makes this the only row, so the waits for an empty table only
        // depend on it.
        table.clearTable();
        DaqModel row = new DaqModel();
        row.id = 1;
        // Times are stored as millisecond strings; four hours back is now minus 14,400,000.
        row.start = String.valueOf(System.currentTimeMillis() - 4 * 3600_000L);
        row.end = String.valueOf(System.currentTimeMillis() - 3 * 3600_000L);
        table.insert(row);
        return row;
    }

    @Test
    public void onlineTimeOlderThanThreeHoursIsUploadedAndCleared() throws Exception {
        home();
        Intent daq = started(DaqService.class);
        DaqTable table = DaqTable.getInstance(app());
        DaqModel row = onlineFourHoursAgo(table);
        // The activity manager is given one task whose top activity is `HomeActivity`, so the
        // service runs with the app's home screen reported in front.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), HomeActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        Robolectric.buildService(DaqService.class, daq).create().startCommand(0, 1);
        try {
            SystemApi server = backend.area(SystemApi.class);
            // The uploaded row carries the start time under it and the end time under ot, both as
            // the same strings stored in the table.
            idleUntil("the upload", () -> server.onlineRows.stream().anyMatch(sent -> sent.get("it").getAsString().equals(row.start)));
            JsonObject sent = server.onlineRows.stream().filter(r -> r.get("it").getAsString().equals(row.start)).findFirst().get();
            assertEquals(row.end, sent.get("ot").getAsString());
            idleUntil("the table emptied", () -> table.query("1=1").isEmpty());
        } finally {
            // Interrupting the service's worker thread keeps it from running on into later tests.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().contains("DaqIntentService")) {
                    thread.interrupt();
                }
            }
        }
    }

    /** A refresh while the upload is still on its way sends no second one. */
    @Test
    public void aRefreshDuringTheUploadSendsItOnce() {
        home();
        DaqTable table = DaqTable.getInstance(app());
        DaqModel row = onlineFourHoursAgo(table);
        // Two refreshes in a row must still produce exactly one upload of the row.
        table.refreshDaq();
        table.refreshDaq();
        idleUntil("the table emptied", () -> table.query("1=1").isEmpty());
        assertEquals(1, backend.area(SystemApi.class).onlineRows.stream().filter(r -> r.get("it").getAsString().equals(row.start)).count());
    }

    @Test
    public void aStoredPopupAdShowsOnceADayAndItsTapIsCounted() {
        // The first ad in the test data with position 3 is used as the pop-up ad.
        AdvertisementResult ad = new Gson().fromJson(Data.get().list("ads").stream()
                .filter(item -> item.get("position").getAsString().equals("3")).findFirst().get(), AdvertisementResult.class);
        AppPreference.getInstance().saveAdInfos(Collections.singletonList(ad));
        home();
        List<Dialog> popups = popups();
        assertEquals(1, popups.size());
        assertTrue(texts(popups.get(0).getWindow().getDecorView()).containsAll(Arrays.asList(ad.title, ad.content)));
        Map<String, Integer> clicks = backend.area(SystemApi.class).adClicks;
        // The count before the tap defaults to 0 when the ad has no clicks yet.
        int before = clicks.getOrDefault(String.valueOf(ad.id), 0);
        // The dialog's content frame holds one layout whose first child is the ad `ViewPager`; the
        // pager's first child is the ad page that gets tapped.
        ViewGroup content = (ViewGroup) ((ViewGroup) popups.get(0).findViewById(android.R.id.content)).getChildAt(0);
        ((ViewPager) content.getChildAt(0)).getChildAt(0).performClick();
        assertFalse(popups.get(0).isShowing());
        idleUntil("the click report", () -> clicks.getOrDefault(String.valueOf(ad.id), 0) == before + 1);

        // `getShownDialogs` keeps every dialog shown during the test, so a count still at 1 after
        // relaunching means no second pop-up appeared that day.
        launchApp();
        next("the home screen again");
        assertEquals(1, popups().size());
    }

    /** A pop-up ad that reached its daily cap yesterday shows again today, its count starting afresh. */
    @Test
    public void aPopupAdAtItsCapYesterdayShowsAgainToday() {
        AdvertisementResult ad = new Gson().fromJson(Data.get().list("ads").stream()
                .filter(item -> item.get("position").getAsString().equals("3")).findFirst().get(), AdvertisementResult.class);
        // The ad already reached its cap of 2 shows, and that was 25 hours ago. After showing
        // today its count restarts and is 1.
        ad.oneDayCount = 2;
        ad.showConut = 2;
        ad.showTime = System.currentTimeMillis() - 25 * 3600_000L;
        AppPreference.getInstance().saveAdInfos(Collections.singletonList(ad));
        home();
        assertEquals(1, popups().size());
        assertEquals(1, AppPreference.getInstance().getAdInfos().get(0).showConut);
    }

    /**
     * Pop-up ads are told apart from other dialogs by their 关闭 text.
     */
    private static List<Dialog> popups() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> texts(dialog.getWindow().getDecorView()).contains("关闭"))
                .collect(Collectors.toList());
    }
}
