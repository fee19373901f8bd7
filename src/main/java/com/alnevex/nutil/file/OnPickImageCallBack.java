package com.alnevex.nutil.file;

import android.graphics.Bitmap;

/**
 * Gets the decoded, rotated thumbnail of a picked or captured image with the image's file path.
 */
public abstract class OnPickImageCallBack {
    public abstract void onPickImage(Bitmap bitmap, String path);
}
