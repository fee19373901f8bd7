package com.alnevex.nutil.file;

import android.app.Activity;
import android.content.Intent;

import com.alnevex.nutil.base.callbackinterface.OnActivityResultListener;

/**
 * Handles request code 1002 for the photo written to captureFile.
 */
final class CameraCaptureListener extends OnActivityResultListener {
    final ImageUntil imageUntil;

    CameraCaptureListener(ImageUntil imageUntil) {
        super(1002);
        this.imageUntil = imageUntil;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (imageUntil.captureFile != null) {
                if (imageUntil.captureCallBack != null) {
                    // Order: register the file with the media scanner, shrink it in place, then
                    // decode a rotated thumbnail and hand it on with the path.
                    imageUntil.scanMediaFile(imageUntil.captureFile.getAbsolutePath());
                    ImageUntil.compressImageFile(imageUntil.captureFile.getAbsolutePath());
                    imageUntil.captureCallBack.onPickImage(imageUntil.decodeRotatedBitmap(imageUntil.captureFile.getAbsolutePath()),
                            imageUntil.captureFile.getAbsolutePath());
                }
            }
        }
    }
}
