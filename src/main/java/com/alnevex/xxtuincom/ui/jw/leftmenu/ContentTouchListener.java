/*
 * Passes every touch on the panel's content view to the LeftMenu's gesture detector. The event
 * counts as consumed exactly when the detector consumes it.
 */
package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.view.MotionEvent;
import android.view.View;

final class ContentTouchListener implements View.OnTouchListener {
	final LeftMenu menu;

	ContentTouchListener(LeftMenu menu) {
		this.menu = menu;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return menu.gestureDetector.onTouchEvent(event);
	}
}
