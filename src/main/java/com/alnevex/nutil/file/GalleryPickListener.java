/*
 * Handles the gallery-pick activity result for ImageUntil. On success it turns the returned URI
 * into a file path, then passes a rotated thumbnail and that path to the pick callback.
 */
package com.alnevex.nutil.file;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.alnevex.nutil.base.callbackinterface.OnActivityResultListener;

final class GalleryPickListener extends OnActivityResultListener {
    final ImageUntil imageUntil;

    GalleryPickListener(ImageUntil imageUntil) {
        // Request code 1001 ties this listener to the gallery request; the camera listener uses
        // 1002.
        super(1001);
        this.imageUntil = imageUntil;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        String filePath;
        if (resultCode == Activity.RESULT_OK) {
            // A file URI already holds the path; any other URI is looked up in the media store's
            // DATA column.
            if ("file".equals(data.getData().getScheme())) {
                filePath = data.getData().getPath();
            } else {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = imageUntil.activity.getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                filePath = null;
                try {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // The path stays null when the query has no row or lacks the column, and then
                    // no callback fires.
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        filePath = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }

            if (filePath != null && imageUntil.pickCallBack != null) {
                imageUntil.pickCallBack.onPickImage(imageUntil.decodeRotatedBitmap(filePath), filePath);
            }
        }
    }
}
