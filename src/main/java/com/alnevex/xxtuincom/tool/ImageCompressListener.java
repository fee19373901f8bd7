/*
 * Receives the result of a Luban image compression and copies the compressed file to outputPath.
 * It then decodes that copy, saves it to the gallery through PictureUtil and hands the bitmap to
 * the callbacks. Compression errors are passed straight on.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alnevex.nutil.file.FileHelp;

import java.io.File;

import top.zibin.luban.OnCompressListener;

final class ImageCompressListener implements OnCompressListener {
    /**
     * Used without a null check in every method, so it must not be null.
     */
    final PictureUtil.ImageResultCallbacks callbacks;
    final int requestCode;
    final String outputPath;
    final Context context;

    ImageCompressListener(PictureUtil.ImageResultCallbacks callbacks, int requestCode, String outputPath, Context context) {
        this.callbacks = callbacks;
        this.requestCode = requestCode;
        this.outputPath = outputPath;
        this.context = context;
    }

    @Override
    public void onStart() {
        callbacks.onCancel();
    }

    /**
     * A copy failure is reported through onError, and outputPath is then not decoded.
     */
    @Override
    public void onSuccess(File file) {
        File fileOut = new File(outputPath);
        try {
            FileHelp.copyFile(file.getPath(), fileOut.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            callbacks.onError(e);
            return;
        }
        // Decoding reads the copy at outputPath, not Luban's file, so the bitmap handed out
        // matches the file that was saved.
        Bitmap bitmapOut = BitmapFactory.decodeFile(fileOut.getPath());
        PictureUtil.saveToGallery(fileOut, bitmapOut, context);
        callbacks.onImageReady(bitmapOut);
    }

    @Override
    public void onError(Throwable throwable) {
        callbacks.onError(throwable);
    }
}
