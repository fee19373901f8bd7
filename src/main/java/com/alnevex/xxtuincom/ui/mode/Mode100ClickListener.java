/*
 * On click, selects mode 100: the passenger image is highlighted, MainActivity starts, this screen
 * finishes, and 100 is saved locally.
 */
package com.alnevex.xxtuincom.ui.mode;

import android.view.View;

import com.alnevex.xxtuincom.tool.DataHelper;

final class Mode100ClickListener implements View.OnClickListener {
	final ModeActivity activity;

	Mode100ClickListener(ModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectMode(100, true);
		DataHelper.saveLocalMode(activity, 100);
	}
}
