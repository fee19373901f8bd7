// Stand-in for the ly.adpoymer image loader: fetches and decodes an image off the main thread and
// hands the drawable, or the failure, to the callback on the main thread.
package com.ly.adpoymer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private static ImageLoader instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ImageLoadCallback {
        void onImageLoaded(Drawable drawable);

        void onImageFailed(Exception e);
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void loadImage(final String url, final ImageLoadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Exception error = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    error = e;
                }
                final Bitmap image = bitmap;
                final Exception failure = image == null && error == null ? new IOException("not an image: " + url) : error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (image != null) {
                            callback.onImageLoaded(new BitmapDrawable(image));
                        } else {
                            callback.onImageFailed(failure);
                        }
                    }
                });
            }
        });
    }
}
