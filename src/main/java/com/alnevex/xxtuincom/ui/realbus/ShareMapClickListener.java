/*
 * Shares a fixed drawable image. The image is decoded, written into the device's image MediaStore
 * to get a content URI, and offered through a send chooser.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alnevex.xxtuincom.R;

final class ShareMapClickListener implements View.OnClickListener {

    private final RealBusActivity activity;

    ShareMapClickListener(RealBusActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 分享点击

        Bitmap originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_jw);
        // Each click adds one more image entry to the MediaStore, because insertImage stores a new
        // row every time.
        String backgroundPath = MediaStore.Images.Media.insertImage(activity.getContext().getContentResolver(), originalBitmap, null, null);
        // insertImage returns null when the insert fails; nothing is shared then.
        if (backgroundPath == null) {
            return;
        }
        Uri imageUri = Uri.parse(backgroundPath);
        // 创建分享的Intent
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // 添加Uri
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        activity.startActivity(Intent.createChooser(shareIntent, "分享到"));
    }
}
