package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A sideways swipe on the icon list closes the left menu; taps and vertical scrolls go on to the
 * list.
 */
final class ListViewTouchListener implements View.OnTouchListener {
	final ListWithButton list;

	ListViewTouchListener(ListWithButton list) {
		this.list = list;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			list.x = (int) event.getX();
			list.y = (int) event.getY();
		} else if (action == MotionEvent.ACTION_UP && list.lastTouchAction == MotionEvent.ACTION_MOVE && list.leftMenu != null) {
			int dx = Math.abs((int) event.getX() - list.x);
			int dy = Math.abs((int) event.getY() - list.y);
			if (dx > dy && dx > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
				list.lastTouchAction = action;
				list.leftMenu.close();
				return true;
			}
		}
		list.lastTouchAction = action;
		return false;
	}
}
