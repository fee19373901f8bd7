/*
 * On click, selects mode 101: the driver image is highlighted, MainActivity starts, this screen
 * finishes, and 101 is saved locally.
 */
package com.alnevex.xxtuincom.ui.mode;

import android.view.View;

import com.alnevex.xxtuincom.tool.DataHelper;

final class Mode101ClickListener implements View.OnClickListener {
	final ModeActivity activity;

	Mode101ClickListener(ModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectMode(101, true);
		DataHelper.saveLocalMode(activity, 101);
	}
}
