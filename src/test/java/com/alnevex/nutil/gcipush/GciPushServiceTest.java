/*
 * Runs the push client end to end under Robolectric against a PushServer that each test starts on
 * loopback. start points the client's HTTP base, host and TCP port settings at that server through
 * system properties. stop halts the client's network singleton and then the server. The test
 * starts GciPushCore and checks that it asks for GciPushService, then drives that service itself.
 * It polls until the device id is stored, the server lists it online and the local server has a
 * client, and only then pushes. It then checks the callback, the server's ack and the shown
 * notification.
 */
package com.alnevex.nutil.gcipush;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alnevex.nutil.comm.SharePreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import pushserver.PushServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push client, from its services, against the push server's replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalSocketImpl.class)
public class GciPushServiceTest {
    /** A registered callback: keeps what it is handed. */
    public static class Inbox implements GciPushReciveCallBack {
        /**
         * Thread-safe and blocking, so the test can wait for a delivery with a timed poll.
         */
        static final BlockingQueue<MessageModel> RECEIVED = new LinkedBlockingQueue<>();

        @Override
        public void onReceive(Context context, MessageModel message) {
            RECEIVED.add(message);
        }
    }

    private PushServer server;

    @Before
    public void start() throws Exception {
        server = PushServer.start();
        // The client reads these settings, so they are set before any of its services start.
        System.setProperty("nutil.push.http", server.httpBase());
        System.setProperty("nutil.push.host", "127.0.0.1");
        System.setProperty("nutil.push.port", String.valueOf(server.tcpPort()));
    }

    @After
    public void stop() throws Exception {
        // The network is a singleton that would otherwise keep running into the next test in this
        // JVM.
        GciPushNetWork.getNetWork().stop();
        server.stop();
    }

    /** The device gets its id, connects and beats; a pushed message reaches the callback and the notifications, and is acked. */
    @Test
    public void pushedMessageReachesTheCallbackAndTheNotifications() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GciPushManager.getManager().setReceiveCallBack(app, new Inbox());
        // Flags 0 and start id 1, as the system would pass them on a first start.
        Robolectric.buildService(GciPushCore.class).create().startCommand(0, 1);
        // Robolectric only records a started service; the test builds and starts the one
        // GciPushCore asked for.
        Intent pushService = shadowOf(app).getNextStartedService();
        assertEquals(GciPushService.class.getName(), pushService.getComponent().getClassName());
        Robolectric.buildService(GciPushService.class, pushService).create().startCommand(0, 1);
        String appid = "";
        // Up to 100 rounds of 100 ms, about 10 s. The id is reread each round, because it only
        // appears in preferences once registration has stored it; an empty id means not yet.
        for (int i = 0; i < 100 && (appid.isEmpty() || !server.online(appid) || GciPushLocalServer.getServer().clients.isEmpty()); i++) {
            Thread.sleep(100);
            appid = SharePreference.getInstance(app).getString("DeviceId");
        }
        long id = server.push(appid, "到站提醒", "B1路即将到达天河客运站");
        // poll returns null after 15 s, so a message that never arrives fails at the next line.
        MessageModel received = Inbox.RECEIVED.poll(15, TimeUnit.SECONDS);
        assertEquals("到站提醒", received.Title);
        assertEquals("B1路即将到达天河客运站", received.Content);
        assertTrue(server.acked(appid, id));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted after the callback, so this waits for it up to about 5 s.
        for (int i = 0; i < 50 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(100);
        }
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("到站提醒", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("B1路即将到达天河客运站", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
