/*
 * Receives a bitmap loaded by Glide and puts it into the avatar view of the row held at creation.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 自己的头像加载完成后放入该行的头像控件
 */
final class InteractiveUserImageTarget extends SimpleTarget<Bitmap> {

    private final InteractiveUserDelegate delegate;
    private final InteractiveUserDelegate.InteractiveViewHolder holder;

    InteractiveUserImageTarget(InteractiveUserDelegate delegate, InteractiveUserDelegate.InteractiveViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // The holder is fixed at creation, so the bitmap goes to the row that started this
        // request.
        holder.avatar.setImageBitmap(resource);
    }
}
