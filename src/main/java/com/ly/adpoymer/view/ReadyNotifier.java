/*
 * A UI-thread runnable that calls onAdReady each time a page impression is reported.
 */
package com.ly.adpoymer.view;

class ReadyNotifier implements Runnable {
	final BannerView4 banner;
	ReadyNotifier (BannerView4 banner){
		this.banner = banner;
	}
	@Override
	public void run() {
		banner.listener.onAdReady("");
	}
}
