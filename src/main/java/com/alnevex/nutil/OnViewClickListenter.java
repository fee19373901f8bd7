/*
 * Click listener that forwards a click to onViewClick only if more than 1000 ms passed since the
 * last forwarded one.
 */
package com.alnevex.nutil;

import android.view.View;

/**
 * 防连点功能的OnClickListener
 */
public abstract class OnViewClickListenter implements View.OnClickListener {

	public abstract void onViewClick(View v);

	private int minInterval = -1;
	private long lastClickTime = 0;
	public OnViewClickListenter() {
		this.minInterval = 1000;
	}

	@Override
	synchronized public void onClick(View v) {
		// Dropped clicks don't reset the timer; the first click always passes.
		if(System.currentTimeMillis() - lastClickTime > minInterval) {
			lastClickTime = System.currentTimeMillis();
			onViewClick(v);
		}
	}
}
