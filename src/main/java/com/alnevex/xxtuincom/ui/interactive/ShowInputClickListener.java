/*
 * Opens the quick-message panel when the input field is clicked. It scrolls the chat to its last
 * item so the newest message stays in view.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

final class ShowInputClickListener implements View.OnClickListener {
    private final InteractiveActivity activity;

    @Override
    public final void onClick(View view) {
        activity.binding.cMsgLayout.setVisibility(View.VISIBLE);
        int itemCount = ((LinearLayoutManager) activity.binding.cRecycleView.recyclerView.getLayoutManager()).getItemCount();
        activity.binding.cRecycleView.recyclerView.scrollToPosition(itemCount - 1);
    }

    ShowInputClickListener(InteractiveActivity activity) {
        this.activity = activity;
    }
}
