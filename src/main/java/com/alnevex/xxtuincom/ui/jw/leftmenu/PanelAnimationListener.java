package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends a slide: a closed panel hides its content and shows the handle again; the panel is idle.
 */
final class PanelAnimationListener implements Animation.AnimationListener {
	final LeftMenu menu;

	PanelAnimationListener(LeftMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		menu.state = LeftMenu.PanelState.STATE_IDLE;
		menu.translationX = 0;
		menu.translationY = 0;
		if (menu.contentWasVisible) {
			menu.contentView.setVisibility(View.GONE);
			menu.handleView.setVisibility(View.VISIBLE);
		}
		menu.updateHandleBackground();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}
}
