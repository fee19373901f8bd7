/*
 * Receives a visitor's avatar bitmap loaded by Glide and sets it on the avatar view of the row
 * held at creation.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 访客头像加载完成后放入该行的头像控件
 */
final class InteractiveVisitorImageTarget extends SimpleTarget<Bitmap> {

    private final InteractiveVisitorDelegate delegate;
    private final InteractiveVisitorDelegate.InteractiveViewHolder holder;

    InteractiveVisitorImageTarget(InteractiveVisitorDelegate delegate, InteractiveVisitorDelegate.InteractiveViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // The holder is fixed at creation, so the bitmap lands in the row that started this load.
        holder.avatarView.setImageBitmap(resource);
    }
}
