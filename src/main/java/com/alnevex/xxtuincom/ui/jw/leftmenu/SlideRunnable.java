package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.view.animation.TranslateAnimation;

/**
 * Slides the panel open or closed from where it is: after a tap (ANIMATING) it closes when the
 * content was visible and opens otherwise; after a fling the velocity's direction decides.
 */
final class SlideRunnable implements Runnable {
	final LeftMenu menu;

	SlideRunnable(LeftMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		// Top and left panels close towards negative offsets, bottom and right towards positive.
		boolean towardsNegative = menu.mPosition == 0 || menu.mPosition == 2;
		if (menu.state == LeftMenu.PanelState.STATE_FLINGING) {
			menu.contentWasVisible = towardsNegative ? menu.flingVelocity < 0 : menu.flingVelocity > 0;
		}
		boolean closing = menu.contentWasVisible;
		boolean vertical = menu.mOrientation == LeftMenu.VERTICAL;
		int size = vertical ? menu.mContentHeight : menu.mContentWidth;
		float hidden = towardsNegative ? -size : size;
		float from = closing ? 0 : hidden;
		if (menu.state == LeftMenu.PanelState.STATE_DRAGGING || menu.state == LeftMenu.PanelState.STATE_FLINGING) {
			from = vertical ? menu.translationY : menu.translationX;
		}
		float to = closing ? hidden : 0;
		menu.state = LeftMenu.PanelState.STATE_READY;
		TranslateAnimation animation = vertical ? new TranslateAnimation(0, 0, from, to) : new TranslateAnimation(from, to, 0, 0);
		animation.setDuration(menu.mDuration);
		animation.setAnimationListener(menu.animationListener);
		if (menu.mInterpolator != null) {
			animation.setInterpolator(menu.mInterpolator);
		}
		menu.startAnimation(animation);
	}
}
