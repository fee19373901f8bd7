/*
 * Loads older messages when the user scrolls to the top of the chat list and the scroll settles.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final InteractiveActivity activity;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // A position of 0 means the oldest loaded message is visible; an empty list gives -1,
        // which also passes.
        if (firstVisibleItemPosition <= 0) {
            // The idle-state check runs the load once per settled scroll, and the loading flag
            // blocks overlapping requests.
            if (!activity.loading && newState == RecyclerView.SCROLL_STATE_IDLE) {
                activity.loadSpeaks(true);
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int x, int y) {
        super.onScrolled(recyclerView, x, y);
    }


    LoadMoreScrollListener(InteractiveActivity activity) {
        this.activity = activity;
    }
}
