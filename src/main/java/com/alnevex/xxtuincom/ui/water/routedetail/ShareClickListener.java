package com.alnevex.xxtuincom.ui.water.routedetail;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alnevex.xxtuincom.R;

/**
 * Shares a fixed drawable image rather than anything from the route screen.
 */
final class ShareClickListener implements View.OnClickListener {
    private final RouteDetailActivity activity;

    ShareClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 获取资源图片
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_jw);
        ContentResolver cr = activity.getContext().getContentResolver();
        // Inserts a new copy of the image into the media store on every tap. insertImage returns
        // null when the insert fails, and Uri.parse then throws.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(cr, bitmap, null, null));
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // 设置分享图片的uri
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // 设置分享图片类型为图片
        share.setType("image/*");
        //分享到...
        activity.startActivity(Intent.createChooser(share, "分享到"));
    }
}
