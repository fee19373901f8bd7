package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.view.View;
import android.widget.AbsListView;

/**
 * Keeps the list's position for the up/down buttons and shows each button only while there are
 * rows to scroll to on its side.
 */
final class ListViewScrollListener implements AbsListView.OnScrollListener {
	final ListWithButton list;

	ListViewScrollListener(ListWithButton list) {
		this.list = list;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		list.firstVisibleIndex = firstVisibleItem;
		list.visibleCount = visibleItemCount;
		View first = view.getChildAt(0);
		list.scrollOffset = first == null ? 0 : first.getTop();
		list.scrollUpButton.setVisibility(firstVisibleItem > 0 || list.scrollOffset < 0 ? View.VISIBLE : View.INVISIBLE);
		list.scrollDownButton.setVisibility(firstVisibleItem + visibleItemCount < totalItemCount ? View.VISIBLE : View.INVISIBLE);
	}
}
