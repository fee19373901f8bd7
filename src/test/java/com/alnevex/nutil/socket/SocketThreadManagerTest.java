package com.alnevex.nutil.socket;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The NIO client and its heartbeat against a loopback server on the port the setting names. The client is a
 * singleton, so the tests run in name order: the first starts it before its server listens.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SocketThreadManagerTest {
    private static int port;
    private ServerSocket server;

    @BeforeClass
    public static void setting() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("nutil.socket.host", "127.0.0.1");
        System.setProperty("nutil.socket.port", String.valueOf(port));
    }

    @After
    public void close() throws IOException {
        server.close();
    }

    /** Started before its server listens, the client connects once it does, beats and broadcasts what it reads. */
    @Test
    public void a_heartbeatAndBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SocketThreadManager.sharedInstance(app);
        try (Socket connection = accept()) {
            connection.setOOBInline(true);
            assertEquals(0xFF, connection.getInputStream().read());
            connection.getOutputStream().write("车辆到站".getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < 100 && shadowOf(app).getBroadcastIntents().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        }
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("BC", broadcast.getAction());
        assertEquals("车辆到站", broadcast.getStringExtra("response"));
    }

    /** When the server drops the connection, the failing heartbeat reconnects. */
    @Test
    public void b_reconnectsAfterTheServerDrops() throws Exception {
        SocketThreadManager.sharedInstance(RuntimeEnvironment.getApplication());
        accept().close();
        accept().close();
    }

    /** A message longer than one read, cut inside a character, still comes through whole. */
    @Test
    public void c_longMessageCutInsideACharacter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SocketThreadManager.sharedInstance(app);
        String message = "车".repeat(400);
        StringBuilder received = new StringBuilder();
        try (Socket connection = accept()) {
            connection.getOutputStream().write(message.getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < 100 && received.length() < message.length(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                received.setLength(0);
                for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
                    received.append(broadcast.getStringExtra("response"));
                }
            }
        }
        assertEquals(message, received.toString());
    }

    private Socket accept() throws IOException {
        if (server == null || server.isClosed()) {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            server.setSoTimeout(15000);
        }
        return server.accept();
    }
}
