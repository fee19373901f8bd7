/*
 * Tests the traffic map module opened from home. Submenu entries are reached by opening the
 * submenu view and then clicking the entry. The tests cover the congestion ranking under a clock
 * fixed to the morning rush, and the broadcast posts checked against the backend's data. They also
 * cover the legend toggling with the traffic layer, the road search with its choice dialog or
 * no-result toast, and sharing, whose screenshot is decoded and measured.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.amap.api.maps.model.CameraPosition;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import backend.BusApi;
import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TrafficMapActivityTest extends AppTestCase {

    static TrafficMapActivity open() {
        return (TrafficMapActivity) openModule(home(), "路况地图");
    }

    /** Opens the submenu and taps its entry, as the user does. */
    static void submenu(TrafficMapActivity map, int entry) {
        // The submenu is opened first, following the user's path, and then the entry is clicked by
        // its id.
        map.findViewById(R.id.child_menu_view).performClick();
        map.findViewById(entry).performClick();
    }

    @Test
    public void theMenuShowsTheRankingAndTheWeiboBroadcastAndBackReturnsToTheMap() {
        Clock clock = BusApi.clock;
        // The fixed instant is 00:30 UTC, which is 08:30 in Asia/Shanghai, inside the morning
        // rush. That makes the ranking's speeds known, so its first row reads either 拥堵 8 or 缓行 18
        // km/h.
        BusApi.clock = Clock.fixed(Instant.parse("2024-05-06T00:30:00Z"), ZoneId.of("Asia/Shanghai"));
        TrafficMapActivity map = open();
        // The clock is restored in finally, so other tests see real time even if the ranking never
        // appears.
        try {
            submenu(map, R.id.imgViewSubmenu_2);
            // at 08:30 the morning rush ranks the slow roads between stops
            idleUntil("the ranking", () -> texts(map).stream().anyMatch(t -> t.matches("1\\. .+—.+（.+路） (拥堵 8|缓行 18)km/h")));
            assertTrue(texts(map).contains("拥堵路段排行"));
        } finally {
            BusApi.clock = clock;
        }
        // Back with a panel shown returns to the map instead of finishing the activity; the drawer
        // being visible again confirms the return.
        map.onBackPressed();
        assertFalse(map.isFinishing());
        assertEquals(View.VISIBLE, map.findViewById(R.id.slidingdrawer).getVisibility());

        submenu(map, R.id.imgViewSubmenu_3);
        // The expected posts are the type-0 entries of bebus.json, sorted newest first by their
        // time string. Only the three newest must be on screen, and subList throws if fewer than
        // three exist.
        List<String> posts = Data.list("bebus.json", "weibo").stream().filter(post -> post.get("type").getAsInt() == 0)
                .sorted((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()))
                .map(post -> post.get("content").getAsString()).collect(Collectors.toList());
        idleUntil("the posts", () -> texts(map).containsAll(posts.subList(0, 3)));
        assertTrue(texts(map).contains("微博路况播报"));
    }

    @Test
    public void theLegendTogglesWithTheTrafficLayer() {
        TrafficMapActivity map = open();
        View legend = map.findViewById(R.id.imgLegend);
        assertEquals(View.VISIBLE, legend.getVisibility());
        map.findViewById(R.id.btnTrafficSwitch).performClick();
        assertEquals(View.GONE, legend.getVisibility());
        map.findViewById(R.id.btnTrafficSwitch).performClick();
        assertEquals(View.VISIBLE, legend.getVisibility());
    }

    @Test
    public void aRoadSearchWithSeveralPlacesAsksWhichAndShowsIt() {
        TrafficMapActivity map = open();
        View handle = map.findViewById(R.id.handle);
        View drawer = map.findViewById(R.id.slidingdrawer);
        // the drawer takes a tap on its handle and slides open
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = handle.getTop() + handle.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, map.findViewById(R.id.txtInput).getVisibility());

        ((EditText) map.findViewById(R.id.txtInput)).setText("广州");
        // The query 广州 matches several places, so submitting it shows a selection dialog instead
        // of moving the map.
        map.findViewById(R.id.btnSubmit).performClick();
        idleUntil("the choice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_select);
        List<String> titles = texts(choices);
        assertTrue(titles.containsAll(List.of("广州东站", "广州图书馆", "广州塔")));
        int tower = titles.indexOf("广州塔");
        // Picking 广州塔 must centre the camera on its coordinate within 1e-6 degrees and close the
        // dialog.
        choices.performItemClick(choices.getChildAt(tower), tower, tower);
        CameraPosition camera = map.aMap.getCameraPosition();
        assertEquals(23.10647, camera.target.latitude, 1e-6);
        assertEquals(113.32445, camera.target.longitude, 1e-6);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRoadSearchWithNoPlaceSaysSo() {
        TrafficMapActivity map = open();
        ((EditText) map.findViewById(R.id.txtInput)).setText("不存在的路");
        // A name with no match shows the 查无结果 toast rather than a dialog.
        map.findViewById(R.id.btnSubmit).performClick();
        idleUntil("the answer", () -> "查无结果".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareHandsTheMapScreenshotWithTheButtonsToTheChooser() {
        TrafficMapActivity map = open();
        // This stream captures the bytes that sharing writes as a picture, and the send intent's
        // stream extra is later checked against FIRST_PICTURE.
        ByteArrayOutputStream picture = mediaStorePicture();

        submenu(map, R.id.imgViewSubmenu_4);
        assertEquals("正在启动分享", ShadowToast.getTextOfLatestToast());
        Intent[] chooser = new Intent[1];
        // The one-element array lets the polling lambda keep the started intent, since a lambda
        // cannot assign a local variable.
        idleUntil("the chooser", () -> (chooser[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(FIRST_PICTURE, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // the shared picture is the map's area, the map's ground colour with the white locate button over it
        Bitmap shot = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        View root = map.binding.trafficMapBinding.rootLayout;
        View button = map.binding.trafficMapBinding.imgLocation;
        // The screenshot must match the root layout's size. A pixel at 1,1 must have red within 8
        // of 0xEE, and a pixel 3 px inside the locate button's corner must have blue within 8 of
        // 0xFF.
        assertEquals(root.getWidth(), shot.getWidth());
        assertEquals(root.getHeight(), shot.getHeight());
        assertEquals(0xEE, Color.red(shot.getPixel(1, 1)), 8);
        assertEquals(0xFF, Color.blue(shot.getPixel(button.getLeft() + 3, button.getTop() + 3)), 8);
    }
}
