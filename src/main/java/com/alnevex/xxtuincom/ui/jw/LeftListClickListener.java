/*
 * Sends a click on a left-list row to the adapter's menu callback, passing the row position fixed
 * when the listener was built.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.view.View;

final class LeftListClickListener implements View.OnClickListener {
    final LeftListAdapter adapter;
    final int position;

    LeftListClickListener(LeftListAdapter adapter, int position) {
        this.adapter = adapter;
        // The position is captured once, so a listener must be rebuilt if its row moves to a new
        // index.
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.menuCallback.selectModule(position);
    }
}
