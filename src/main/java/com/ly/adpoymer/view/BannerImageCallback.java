/*
 * Handles the result of loading one banner page's image. On success it sets the image as the page
 * view's background, puts the view into the pager container and shows the close button and logo
 * overlays.
 */
package com.ly.adpoymer.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ly.adpoymer.util.ImageLoader;

class BannerImageCallback implements ImageLoader.ImageLoadCallback {
	final BannerView4.BannerPagerAdapter adapter;
	final   ImageView itemView;
	final   ViewGroup container;
	BannerImageCallback (BannerView4.BannerPagerAdapter adapter,ImageView itemView,ViewGroup container){
		this.adapter = adapter;
		this.itemView = itemView;
		this.container = container;
	}
	public void onImageLoaded(Drawable drawable) {
		itemView.setBackgroundDrawable(drawable);
		// A page view can still sit in an earlier container, and ViewGroup.addView throws if the
		// child already has a parent, so the view is detached first.
		if (itemView.getParent() instanceof ViewGroup) {
			((ViewGroup) itemView.getParent()).removeView(itemView);
		}
		container.addView(itemView);
		adapter.banner.closeButton.setVisibility(View.VISIBLE);
		adapter.banner.logoView.setVisibility(View.VISIBLE);
	}
	/**
	 * On failure nothing happens: the page stays out of the container and the overlays keep their
	 * current visibility.
	 */
	public void onImageFailed(Exception error) {
	}
}
