/*
 * Scan-completion callback that ImageUntil hands to MediaScannerConnection.scanFile; its empty
 * onScanCompleted means a finished scan triggers nothing.
 */
package com.alnevex.nutil.file;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    final ImageUntil imageUntil;

    MediaScanCompletedListener(ImageUntil imageUntil) {
        this.imageUntil = imageUntil;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
