/*
 * Wraps a ListView, inflated from a layout, with up and down buttons that step the list one row at
 * a time. A button press posts message 256 (up) or 257 (down) to a handler. The handler moves the
 * selection using the firstVisibleIndex and visibleCount fields. Release or cancel removes any
 * message still pending.
 */
package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alnevex.xxtuincom.R;

public class ListWithButton extends LinearLayout implements View.OnTouchListener {

	public ListView mListView;

	View scrollUpButton;

	View scrollDownButton;

	/**
	 * firstVisibleIndex and visibleCount are the values the scroll handler uses to decide whether
	 * a step up or down is possible.
	 */
	AbsListView.OnScrollListener scrollListener;

	int visibleCount;

	int firstVisibleIndex;

	int scrollOffset;

	int x, y;

	int lastTouchAction;



	public ListWithButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ListWithButton(Context context) {
		super(context);
		init(context);
	}

	private Context mContext;

	private Handler mHandler;

	private void init(Context context) {
		mContext = context;
		mHandler = new ScrollHandler();
		// The layout is inflated without attaching, then added as a single child once its views
		// are found and wired.
		ViewGroup group = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.old_home_left_scroll, this, false);
		// In the layout editor the group is never added and the fields stay null.
		if (isInEditMode())
			return;
		mListView = (ListView) group.findViewById(R.id.list_view);
		scrollUpButton = group.findViewById(R.id.img_scroll_ctrl_up);
		scrollDownButton = group.findViewById(R.id.img_scroll_ctrl_down);
		// The up button starts hidden, since a fresh list begins at its top row.
		scrollUpButton.setVisibility(INVISIBLE);
		scrollDownButton.setOnTouchListener(this);
		scrollUpButton.setOnTouchListener(this);
		addView(group);
		mListView.setOnScrollListener(new ListViewScrollListener(this));
		mListView.setOnTouchListener(listViewTouchListener);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Each press sends one message, and handleMessage does not re-send it, so one press moves
		// the list at most one row.
		switch (event.getAction()) {
			case MotionEvent.ACTION_CANCEL:
				mHandler.removeMessages(256);
				mHandler.removeMessages(257);
				break;
			case MotionEvent.ACTION_DOWN:
				// Any view other than the up button counts as the down button.
				if (v.getId() == R.id.img_scroll_ctrl_up) {
					mHandler.sendEmptyMessage(256);
				} else {
					mHandler.sendEmptyMessage(257);
				}
				break;
			case MotionEvent.ACTION_UP:
				mHandler.removeMessages(256);
				mHandler.removeMessages(257);
				break;
		}

		// Returning false leaves the event unconsumed, so the button's own touch handling still
		// runs.
		return false;
	}


	private final class ScrollHandler extends Handler {
		private ScrollHandler() {
		}

		@Override
		public final void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				// Up selects the row before the first visible one; with the first visible row at
				// 5, row 4 is selected. Nothing happens at row 0.
				case 256:
					if (firstVisibleIndex > 0)
						mListView.setSelection(firstVisibleIndex - 1);
					break;
				case 257:
					// With 20 items, first visible 10 and 8 visible, 18 < 20 selects row 11. If
					// the first visible row is 12, then 12 + 8 == 20, and setSelection(20) is
					// called with the item count.
					if (firstVisibleIndex + visibleCount < mListView.getCount()) {
						mListView.setSelection(firstVisibleIndex + 1);
					} else if (firstVisibleIndex + visibleCount == mListView.getCount()) {
						mListView.setSelection(mListView.getCount()) ;
					}
					break;
			}
		}
	}

	public LeftMenu leftMenu;



	/**
	 * The list gets its own touch listener, built with this view, separate from the one used for
	 * the buttons.
	 */
	private OnTouchListener listViewTouchListener = new ListViewTouchListener(this);


}
