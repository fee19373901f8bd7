/*
 * A UI-thread runnable that reports a displayed banner through the listener's onAdDisplay.
 */
package com.ly.adpoymer.view;

class DisplayNotifier implements Runnable {
	final BannerView4 banner;
	DisplayNotifier (BannerView4 banner){
		this.banner = banner;
	}
	@Override
	public void run() {
		banner.listener.onAdDisplay("");
	}
}
