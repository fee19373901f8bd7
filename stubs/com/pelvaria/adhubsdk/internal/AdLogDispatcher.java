// Stand-in for the pelvaria SDK's log scheduler (ad service not rebuilt): sends the queued protobuf
// log requests to the manager's base URL; a failed send drops them.
package com.pelvaria.adhubsdk.internal;

import com.pelvaria.adhubsdk.internal.network.LogRequest;
import com.pelvaria.adhubsdk.internal.utilities.HaoboLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AdLogDispatcher {

    public final DrabeNixManager config;
    public final Queue<LogRequest> requests = new ConcurrentLinkedQueue<>();
    public ScheduledExecutorService scheduler;

    public AdLogDispatcher(DrabeNixManager config) {
        this.config = config;
    }

    public synchronized void ensureScheduler() {
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
    }

    /** Sends every queued request; runs again a minute later until its runs are used up. */
    public class SendTask implements Runnable {
        private int runs;

        public SendTask(int runs) {
            this.runs = runs;
        }

        @Override
        public void run() {
            LogRequest request;
            while ((request = requests.poll()) != null) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(config.getBaseUrl()).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-protobuf");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.requestBuilder.build().toByteArray());
                    }
                    HaoboLog.debug("Log request answered " + connection.getResponseCode());
                    connection.disconnect();
                } catch (IOException e) {
                    HaoboLog.warn("Log request failed: " + e);
                }
            }
            if (--runs > 0) {
                scheduler.schedule(this, 60L, TimeUnit.SECONDS);
            }
        }
    }
}
