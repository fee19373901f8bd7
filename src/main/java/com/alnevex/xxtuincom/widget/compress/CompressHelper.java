/*
 * Shrinks an image file in two stages. A power-of-two sample size cuts decoding cost, then an
 * exact scale brings the bitmap within the limits while keeping its aspect ratio. The result goes
 * to a new JPEG named by timestamp under the cache directory. The input file is returned when
 * decoding or writing fails.
 */
package com.alnevex.xxtuincom.widget.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：把图片缩小到不超过 720×960 像素，以 JPEG 质量 80 写入缓存目录
 */
public class CompressHelper {

    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;
    private static final int QUALITY = 80;
    private static volatile CompressHelper instance;

    private final File directory;

    private CompressHelper(Context context) {
        directory = new File(context.getCacheDir(), "compress");
    }

    /**
     * The shared helper.
     */
    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    // Keeps the application context, so the singleton holds no Activity; the first
                    // caller decides the directory.
                    instance = new CompressHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Compresses the image into a new file; an image that cannot be read or written is returned
     * as it is.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        // Example 4000×3000: halving to 2000 and 1000 still meets a limit, but 500×375 would not,
        // so sampleSize stops at 4. If the bounds can't be read the sizes are -1, so it stays 1
        // and the decode below returns null.
        while (options.outWidth / (sampleSize * 2) >= MAX_WIDTH || options.outHeight / (sampleSize * 2) >= MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // The decoded 1000×750 gives min(1, 0.72, 1.28) = 0.72, so 720×540. An image already
        // within the limits keeps scale 1 and is not rescaled.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        directory.mkdirs();
        File result = new File(directory, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(result)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        } finally {
            // Runs after the return value is chosen, freeing the bitmap on success and failure
            // alike.
            bitmap.recycle();
        }
    }
}
