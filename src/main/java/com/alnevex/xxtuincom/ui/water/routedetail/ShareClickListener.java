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
    private Uri sharedUri;

    ShareClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (sharedUri == null) {
            // 获取资源图片
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_jw);
            ContentResolver cr = activity.getContext().getContentResolver();
            // Inserts the image into the media store once and reuses its uri on later taps.
            // insertImage returns null when the insert fails, and nothing is shared then.
            String inserted = MediaStore.Images.Media.insertImage(cr, bitmap, null, null);
            if (inserted == null) {
                return;
            }
            sharedUri = Uri.parse(inserted);
        }
        Uri uri = sharedUri;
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
