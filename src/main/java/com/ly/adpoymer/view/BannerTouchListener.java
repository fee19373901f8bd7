/*
 * Stores the raw screen coordinates of touch down and up on the pager into BannerView4 for click
 * macros and reports. It pauses auto-play while the finger moves and restarts it on release.
 */
package com.ly.adpoymer.view;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {
	final BannerView4 banner;
	BannerTouchListener (BannerView4 banner){
		this.banner = banner;
	}
	@Override
	public boolean onTouch(View v, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				banner.downX = motionEvent.getRawX();
				banner.downY = motionEvent.getRawY();
				break;
			// 手指离开屏幕时发生
			case MotionEvent.ACTION_UP:
				banner.upX = motionEvent.getRawX();
				banner.upY = motionEvent.getRawY();
				banner.startAutoPlay();
				break;
			case MotionEvent.ACTION_MOVE:
				banner.stopAutoPlay();
				break;
			default:
				break;
		}
		// Returning false leaves the event to the pager, so swiping and page clicks still work.
		return false;
	}
}
