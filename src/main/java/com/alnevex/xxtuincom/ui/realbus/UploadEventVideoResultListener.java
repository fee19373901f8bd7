/*
 * Shows a picked video on the event upload screen. The returned URI is queried, and from the first
 * row the file path and duration give a small thumbnail for the photo view and a visible duration
 * label. Then the activity's imagePath is set and resetImageState is called. A null intent, a null
 * cursor or an empty cursor changes nothing.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alnevex.xxtuincom.tool.PictureUtil;

final class UploadEventVideoResultListener implements PictureUtil.VideoResultCallback {

    final UploadEventActivity activity;

    UploadEventVideoResultListener(UploadEventActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onVideoResult(Intent result) {

        if (result != null) {
            Uri uri = result.getData();
            Cursor cursor = activity.getContext().getContentResolver().query(uri, null, null, null, null);
            try {
            if (cursor != null && cursor.moveToFirst()) {
                //视频路径
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                //视频播放时间
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                //视频大小
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                String path1 = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

                //视频缩略图
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path1, MediaStore.Images.Thumbnails.MICRO_KIND);

                // createVideoThumbnail returns null for a file it cannot read, which leaves the
                // photo view empty.
                activity.photoView.setImageBitmap(bitmap);

                // The duration passed here is the MediaStore value in milliseconds.
                activity.binding.tvDuration.setText(UploadEventActivity.formatDuration(duration));
                activity.binding.tvDuration.setVisibility(View.VISIBLE);
                activity.imagePath = PictureUtil.getRealPath(activity.getContext(), uri);
                UploadEventActivity.resetImageState(activity);
            }
            } finally {
                // The cursor is closed even when getColumnIndexOrThrow throws
                // IllegalArgumentException for a missing column.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
