// Stand-in for the ly.adpoymer HTTP client: runs a request on its executor (a post sends the
// parameters as a JSON body, a get as the query) and answers on the main thread: the body of a 200
// answer, else the error.
package com.ly.adpoymer.feed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpRequester {
    private static HttpRequester instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpRequester getInstance(Context context) {
        if (instance == null) {
            instance = new HttpRequester();
        }
        return instance;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Runnable newTask(final String url, final String method, final Map<String, String> params, final Map<String, String> headers,
                            boolean flag, final ConfigCallbacks.ConfigResponseListener responseListener, final ConfigCallbacks.ErrorListener errorListener) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    boolean post = "post".equalsIgnoreCase(method);
                    String target = url;
                    if (!post && params != null) {
                        Uri.Builder builder = Uri.parse(url).buildUpon();
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            builder.appendQueryParameter(entry.getKey(), entry.getValue());
                        }
                        target = builder.build().toString();
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            connection.setRequestProperty(entry.getKey(), entry.getValue());
                        }
                    }
                    if (post) {
                        connection.setDoOutput(true);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(new JSONObject(params).toString().getBytes("UTF-8"));
                        }
                    }
                    int code = connection.getResponseCode();
                    if (code != 200) {
                        deliverError("HTTP " + code, errorListener);
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            body.write(buffer, 0, n);
                        }
                    }
                    final String text = body.toString("UTF-8");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            responseListener.onResponse(text);
                        }
                    });
                } catch (IOException e) {
                    deliverError(String.valueOf(e), errorListener);
                }
            }
        };
    }

    private void deliverError(final String error, final ConfigCallbacks.ErrorListener errorListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                errorListener.onError(error);
            }
        });
    }
}
