/*
 * Glide bitmap target bound to one CircleImageView, used to show a single avatar. A loaded
 * resource is cast to Bitmap and set on that view. On failure the view falls back to the default
 * headshot resource, and the request held in fragment.avatarTarget is cleared with Glide.clear.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alnevex.xxtuincom.R;

import de.hdodenhof.circleimageview.CircleImageView;

final class CircleAvatarTarget extends SimpleTarget {

    final CircleImageView avatarView;
    final BusLifeJoinNewFragment fragment;

    CircleAvatarTarget(BusLifeJoinNewFragment fragment,CircleImageView avatarView){

        this.fragment = fragment;
        this.avatarView = avatarView;
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
        Bitmap bitmap = (Bitmap)resource;
        avatarView.setImageBitmap(bitmap);
    }


    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        avatarView.setImageResource(R.drawable.default_haedshot);
        Glide.clear(fragment.avatarTarget);
    }
}
