/*
 * Handles a tap on the close button: it posts onAdClose to the UI thread, then removes every child
 * from the banner, which itself stays in its parent container.
 */
package com.ly.adpoymer.view;

import android.view.View;

import com.ly.adpoymer.util.AdLogger;

class CloseClickListener implements View.OnClickListener {
	final BannerLayoutTask owner;
	CloseClickListener (BannerLayoutTask owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View view) {
		AdLogger.log("exitImg click");
		owner.banner.activity.runOnUiThread(new CloseNotifier(this));
		owner.banner.removeAllViews();
	}
}
