/*
 * Tests BaseNetWorkSocket with a plain ServerSocket on a free loopback port as its peer. Each test
 * builds a new client aimed at that port. The peer's 15 s accept timeout fails a client that never
 * connects instead of hanging. The first test queues a message that needs an ack and reads it off
 * the wire twice. It then takes the message by tag and expects 8 s of silence. The second test
 * checks that the client's own reconnect closes the connection it replaces.
 */
package com.alnevex.nutil.net;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/** BaseNetWorkSocket against a loopback peer. */
public class BaseNetWorkSocketTest {
    private ServerSocket peer;
    private BaseNetWorkSocket client;

    @Before
    public void listen() throws IOException {
        peer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        peer.setSoTimeout(15000);
        client = new BaseNetWorkSocket("127.0.0.1", peer.getLocalPort());
    }

    @After
    public void close() throws IOException {
        client.disconnect();
        peer.close();
    }

    /** A message that needs an ack goes out, goes out again while unacknowledged, and stops once the ack takes it. */
    @Test
    public void resendsUntilAcknowledged() throws Exception {
        // Drains the stream until end of file, then throws to report the closed connection to the
        // client.
        client.callBack = new NetWorkSocketCallBack() {
            @Override
            public void onStreamReceived(InputStream in) throws Exception {
                while (in.read() >= 0) {
                }
                throw new IOException("closed");
            }
        };
        client.connect();
        Socket connection = peer.accept();
        SendMessageModel message = new SendMessageModel();
        message.data = "车辆到站".getBytes(StandardCharsets.UTF_8);
        message.tag = "arrive1";
        message.needAck = true;
        // The message is offered while holding the class's static sendLock, the lock it exposes
        // for its send queue.
        synchronized (BaseNetWorkSocket.sendLock) {
            client.sendQueue.offer(message);
        }
        DataInputStream in = new DataInputStream(connection.getInputStream());
        // The peer reads exactly the data's length, so each send must be the raw bytes with
        // nothing around them.
        byte[] received = new byte[message.data.length];
        in.readFully(received);
        assertArrayEquals(message.data, received);
        // A second copy, arriving without any ack, is the resend.
        in.readFully(received);
        assertArrayEquals(message.data, received);
        // Taking the pending message by tag stands for the ack and must return the same object.
        assertSame(message, client.takePendingByTag("arrive1"));
        // Any byte within 8 s fails; the read timing out is the pass.
        connection.setSoTimeout(8000);
        try {
            fail("sent again after the ack: " + in.read());
        } catch (SocketTimeoutException expected) {
        }
    }

    /** The periodic reconnect closes the socket it replaces. */
    @Test
    public void reconnectClosesTheReplacedSocket() throws Exception {
        client.connect();
        Socket first = peer.accept();
        // The second accept is the client's periodic reconnect, waited for up to 15 s.
        peer.accept();
        first.setSoTimeout(3000);
        // -1 is end of stream: the client closed the first socket. Silence for 3 s throws a
        // timeout instead.
        assertEquals(-1, first.getInputStream().read());
    }
}
