/*
 * A UI-thread runnable that forwards a banner click to the listener's onAdClick.
 */
package com.ly.adpoymer.view;

class ClickNotifier implements Runnable {
	final BannerView4 banner;
	ClickNotifier (BannerView4 banner){
		this.banner = banner;
	}
	@Override
	public void run() {
		banner.listener.onAdClick("");
	}
}
