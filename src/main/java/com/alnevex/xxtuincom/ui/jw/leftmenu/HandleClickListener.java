/*
 * Handles a click on the panel's handle. It hides the handle, raises the panel above its siblings
 * when it sits in a FrameLayout, and posts the slide step when a transition could start.
 */
package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.view.View;

final class HandleClickListener implements View.OnClickListener {
	final LeftMenu menu;

	HandleClickListener(LeftMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick(View v) {
		menu.handleView.setVisibility(View.GONE);
		if(menu.attachedToFrame) menu.bringToFront();
		final boolean openTopBottom = menu.startOpening();
		// startOpening succeeds only from the idle state, so a click during an animation, drag or
		// fling posts nothing.
		if (openTopBottom)
			menu.post(menu.slideRunnable);
	}
}
