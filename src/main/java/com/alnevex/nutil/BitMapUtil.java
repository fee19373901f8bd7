/*
 * Decodes an image file into a Bitmap one call at a time across threads, returning null rather
 * than throwing when decoding fails.
 */
package com.alnevex.nutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap工具类
 */
public class BitMapUtil {
    // synchronized内置锁
    private static final Object lock = new Object();

    /**
     * 创建设置为可清除和可共享的Bitmap。
     * 调用的地方需要检查返回的bitmap是否为null
     *
     * @param filePath 图片文件路径
     * @return 解码失败时返回null
     */
    public static Bitmap decodeFile(String filePath) {
        // The shared static lock makes concurrent decodes wait in turn.
        synchronized (lock) {
            Bitmap bm;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inInputShareable = true;
            // Catching Throwable turns errors such as OutOfMemoryError into a null result too.
            try {
                bm = BitmapFactory.decodeFile(filePath, options);
            } catch (Throwable e) {
                e.getMessage();
                bm = null;
            }
            return bm;
        }
    }


}
