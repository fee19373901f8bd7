/*
 * Drives the SDK's interstitial, native and reward video managers straight from a bare activity
 * and checks the first failure each one reports. Each manager gets a config that asks the server
 * on every request. One Failures object serves as the listener for all three manager types and
 * queues their onAdFailed messages in arrival order. The cases are no fill, a network error, an
 * unknown ad space and an unreachable config server.
 */
package com.alnevex.xxtuincom.ads;

import android.app.Activity;

import com.alnevex.xxtuincom.AppTestCase;
import com.ly.adpoymer.config.AdConfig;
import com.ly.adpoymer.interfaces.InsertListener;
import com.ly.adpoymer.interfaces.NativeListener;
import com.ly.adpoymer.interfaces.VideoListener;
import com.ly.adpoymer.manager.InsertManager;
import com.ly.adpoymer.manager.NativeManager;
import com.ly.adpoymer.manager.VideoManager;
import com.ly.adpoymer.model.NativeInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The bundled ad managers against the ad config of the backend replacement (bads.json) and the networks' stand-ins,
 * through their public calls. Each asks the server every time (config_everytime), as the managers are singletons.
 */
public class AdManagersTest extends AppTestCase {

    /**
     * A plain Activity, built anew before each test, is passed to the managers both as their
     * context and as the requesting activity.
     */
    private Activity activity;
    /**
     * Each test gets its own instance, so failures reported in one test never show up in another.
     */
    private final Failures failures = new Failures();

    @Before
    public void screen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns a new config on each call, so no test shares a config object with another through
     * the shared managers.
     */
    private static AdConfig everyTime() {
        AdConfig config = new AdConfig();
        config.configMode = "config_everytime";
        return config;
    }

    @Test
    public void anInterstitialWithoutFillFailsAndIsNotReady() {
        InsertManager manager = InsertManager.getInstance(activity);
        manager.init(everyTime());
        manager.requestAd(activity, "insert_home", failures, 600);
        // next waits until a failure is queued, so the answer may come later on the looper or from
        // another thread.
        assertEquals("无广告返回", failures.next());
        assertFalse(manager.isReady());
    }

    @Test
    public void aFeedNetworksErrorReachesTheNativeListener() {
        NativeManager manager = NativeManager.getInstance(activity);
        manager.init(everyTime());
        manager.requestAd(activity, "native_list", 690, failures);
        assertEquals("no ad for 902407001", failures.next());
    }

    @Test
    public void aRewardVideoWithoutFillFails() {
        VideoManager manager = VideoManager.getInstance(activity);
        manager.init(everyTime());
        manager.request(activity, "video_reward", "金币", "u1", 1, 10, failures);
        assertEquals("无广告返回", failures.next());
        assertFalse(manager.isReady());
    }

    @Test
    public void aSpaceWithoutNetworksGetsTheServersAnswer() {
        InsertManager manager = InsertManager.getInstance(activity);
        manager.init(everyTime());
        manager.requestAd(activity, "no_such_space", failures, 600);
        assertEquals("广告位无广告,请检查key是否配置正确", failures.next());
    }

    @Test
    public void withTheConfigServerDownTheRequestFails() {
        // The old value is kept so finally can restore it; System.setProperty throws
        // NullPointerException on a null value, so xxt.server must already be set.
        String server = System.getProperty("xxt.server");
        System.setProperty("xxt.server", "http://127.0.0.1:1/");
        try {
            NativeManager manager = NativeManager.getInstance(activity);
            manager.init(everyTime());
            manager.requestAd(activity, "native_list", 690, failures);
            assertEquals("native acquire config failure", failures.next());
        } finally {
            System.setProperty("xxt.server", server);
        }
    }

    /** Keeps the failures the managers report, in order. */
    private static final class Failures implements InsertListener, NativeListener, VideoListener {
        /**
         * Works as a FIFO: onAdFailed appends, and next removes from the head.
         */
        final List<String> failed = new ArrayList<>();

        /**
         * Waits through idleUntil until a failure is there, then returns and removes the oldest;
         * each call needs a failure of its own.
         */
        String next() {
            idleUntil("the ad failure", () -> !failed.isEmpty());
            return failed.remove(0);
        }

        /**
         * All three listener interfaces send their failures here, so a failure from any manager is
         * queued in the same list.
         */
        @Override
        public void onAdFailed(String error) {
            failed.add(error);
        }

        /**
         * This and the callbacks below do nothing, because the tests look only at failures.
         */
        @Override
        public void onAdClick(String info) {
        }

        @Override
        public void onAdDismiss(String info) {
        }

        @Override
        public void onAdDisplay(String info) {
        }

        @Override
        public void onAdReceived(String info) {
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdDisplay() {
        }

        @Override
        public void onAdReceived(ArrayList<NativeInfo> ads) {
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onRewardVideoCached() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onRewardVerify(boolean verified, int amount, String rewardName) {
        }
    }
}
