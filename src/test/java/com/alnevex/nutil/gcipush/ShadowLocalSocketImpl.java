/*
 * Robolectric shadow for the hidden LocalSocketImpl that carries local sockets over loopback TCP.
 * bind opens a server socket on a free loopback port and records it under the socket's name in a
 * map shared across the JVM. connect looks the name up and opens a TCP socket to that port. accept
 * stores the accepted socket in the shadow of the impl it is handed, so that impl's streams work.
 * close releases both sockets and frees the name. A server must bind before a client connects;
 * otherwise connect fails as refused.
 */
package com.alnevex.nutil.gcipush;

import android.net.LocalSocketAddress;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host (Robolectric) has no local (AF_UNIX) sockets: LocalSocket and LocalServerSocket get working ones here,
 * carried over loopback TCP, each name mapped to its listening port within the JVM.
 */
@Implements(className = "android.net.LocalSocketImpl", isInAndroidSdk = false)
public class ShadowLocalSocketImpl {
    /**
     * Static so that a client impl finds a server impl's port; concurrent because services bind
     * and connect on different threads.
     */
    private static final Map<String, Integer> PORTS = new ConcurrentHashMap<>();
    private ServerSocket server;
    private Socket socket;

    /**
     * Nothing to do here: the TCP socket is made in bind or connect.
     */
    @Implementation
    protected void create(int sockType) {
    }

    @Implementation
    protected void bind(LocalSocketAddress endpoint) throws IOException {
        // Port 0 takes any free port, with a backlog of 50, on loopback only.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // putIfAbsent checks and claims the name in one step; a second bind of the same name
        // closes its own socket and fails as an address in use.
        if (PORTS.putIfAbsent(endpoint.getName(), server.getLocalPort()) != null) {
            server.close();
            throw new IOException("Address already in use: " + endpoint.getName());
        }
    }

    @Implementation
    protected void listen(int backlog) {
    }

    /**
     * Blocks until a client connects, then gives the socket to the accepted impl, not to this one.
     */
    @Implementation
    protected void accept(@ClassName("android.net.LocalSocketImpl") Object accepted) throws IOException {
        ((ShadowLocalSocketImpl) Shadow.extract(accepted)).socket = server.accept();
    }

    @Implementation
    protected void connect(LocalSocketAddress address, int timeout) throws IOException {
        Integer port = PORTS.get(address.getName());
        if (port == null) {
            throw new IOException("Connection refused: " + address.getName());
        }
        socket = new Socket(InetAddress.getLoopbackAddress(), port);
    }

    @Implementation
    protected InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Implementation
    protected OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    @Implementation
    protected void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
        if (server != null) {
            // Removes the entry by its port value, so the name can be bound again later.
            PORTS.values().remove(server.getLocalPort());
            server.close();
        }
    }
}
