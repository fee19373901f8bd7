/*
 * A UI-thread runnable that calls onAdFailed with a fixed message when there are no creatives.
 */
package com.ly.adpoymer.view;

class FailureNotifier implements Runnable {
	final BannerView4 banner;
	FailureNotifier (BannerView4 banner){
		this.banner = banner;
	}
	@Override
	public void run() {
		banner.listener.onAdFailed("无广告返回");
	}
}
