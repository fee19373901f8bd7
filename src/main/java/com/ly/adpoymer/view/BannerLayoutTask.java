/*
 * Builds the banner's layout on the UI thread. It creates the close button and logo views from
 * bundled class-path images and sizes the pager to full width and 50dp height. It attaches the
 * pager and overlays to the banner and the banner to its parent container, then starts playback.
 * Both overlays start hidden and BannerImageCallback reveals them once an image arrives; any
 * failure is only logged.
 */
package com.ly.adpoymer.view;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.adpoymer.util.AdLogger;
import com.ly.adpoymer.util.DensityUtil2;

class BannerLayoutTask implements Runnable {
	final BannerView4 banner;
	BannerLayoutTask (BannerView4 banner){
		this.banner = banner;
	}
	@Override
	public void run() {
		try {
			// BannerImageCallback and CloseClickListener read these two fields through the banner,
			// so they are assigned before anything is attached.
			banner.closeButton = new ImageView(banner.context);
			banner.logoView = new ImageView(banner.context);
			RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					DensityUtil2.dp2px(banner.context,50));
			RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
					DensityUtil2.dp2px(banner.context,20), DensityUtil2.dp2px(banner.context,20));
			closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			// These margins are raw pixels, unlike the dp-converted sizes around them.
			closeParams.rightMargin = 5;
			closeParams.topMargin = 5;
			// The leading slash resolves the path from the class-path root, so both lookups search
			// the same assets folder through the class loader.
			banner.closeButton.setBackgroundDrawable(loadDrawable(banner.getClass(), "/assets/btn_close_click.png"));
			banner.logoView.setBackgroundDrawable(loadDrawable(getClass(), "/assets/ly_logo.png"));
			RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(
					DensityUtil2.dp2px(banner.context,20), DensityUtil2.dp2px(banner.context,16));
			logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			// The overlays stay hidden until a page image has loaded.
			banner.closeButton.setVisibility(View.GONE);
			banner.logoView.setVisibility(View.GONE);
			banner.closeButton.setOnClickListener(new CloseClickListener(this));
			// Attachment errors are caught here on their own, so refreshPlayback below still runs
			// when addView fails.
			try {
				banner.viewPager.setId(627555);
				banner.addView(banner.viewPager, bannerParams);
				banner.addView(banner.closeButton, closeParams);
				banner.addView(banner.logoView, logoParams);
				banner.parentContainer.addView(banner);
				banner.parentContainer.invalidate();
			} catch (Exception e) {
				AdLogger.log("loadbitmap addView bannerimg exception " + e);
			}
			// With one creative this reports its impression at once; with several it schedules
			// auto-play.
			banner.refreshPlayback(banner.intervalMillis);
		} catch (Exception e) {
			AdLogger.log("bannerview ex " + e);
		}
	}

	/**
	 * Reads a drawable from a class-path resource and closes the stream in every case; a missing
	 * resource yields a null stream, which is passed on unchanged.
	 */
	private static BitmapDrawable loadDrawable(Class<?> cls, String path) throws IOException {
		InputStream in = cls.getResourceAsStream(path);
		try {
			return new BitmapDrawable(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

}
