/*
 * Glide bitmap target that shows the downloaded champion avatar in the fragment's top user image.
 * On success the bitmap is set directly. On failure the default headshot drawable is decoded and
 * shown instead, and the request stored in fragment.pendingBitmapTarget is cleared with
 * Glide.clear.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alnevex.xxtuincom.R;

final class AvatarBitmapTarget extends SimpleTarget {


    final BusLifeJoinNewFragment fragment;

    AvatarBitmapTarget(BusLifeJoinNewFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
        Bitmap bitmap = (Bitmap)resource;
        fragment.joinBinding.topUserImage.setImageBitmap(bitmap);
    }


    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        fragment.joinBinding.topUserImage.setImageBitmap(BitmapFactory.decodeResource(fragment.getContext().getResources(), R.drawable.default_haedshot));
        Glide.clear(fragment.pendingBitmapTarget);
    }


}
