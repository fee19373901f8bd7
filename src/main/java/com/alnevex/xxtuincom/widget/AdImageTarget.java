/*
 * Glide target that switches an ad page between its loading view and its image. When a load
 * starts, the loading group is shown and the image hidden. When the bitmap is ready, the loading
 * group is hidden and the image shown with that bitmap. A failed load only calls the SimpleTarget
 * default, so the views keep the loading state.
 */
package com.alnevex.xxtuincom.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

final class AdImageTarget extends SimpleTarget {
    final AdItemViewBuilder mBuilder;
    final ViewGroup mLoadingView;
    final ImageView mImageView;

    AdImageTarget(AdItemViewBuilder viewBuilder, ViewGroup loadingView, ImageView imageView) {
        this.mBuilder = viewBuilder;
        this.mLoadingView = loadingView;
        this.mImageView = imageView;
    }

    @Override
    public final void onResourceReady(Object resource, GlideAnimation glideAnimation) {
        // The cast holds because AdItemViewBuilder starts the load with asBitmap().
        Bitmap bitmap = (Bitmap) resource;
        mLoadingView.setVisibility(View.GONE);
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadFailed(Exception e, Drawable drawable) {
        super.onLoadFailed(e, drawable);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        mLoadingView.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.GONE);
    }
}
