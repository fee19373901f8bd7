package com.alnevex.xxtuincom.ui.buslife;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page of travel times when scrolling stops with the last item on screen.
 */
final class BusTimesScrollListener extends RecyclerView.OnScrollListener {

    final BusTimesActivity activity;

    BusTimesScrollListener(BusTimesActivity activity){

        this.activity = activity;
    }
    /**
     * Callback method to be invoked when the RecyclerView's scroll state changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
     *                     {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The check runs only when the list is idle, so a request is not sent for every scroll
        // frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // With an empty list, the item count minus one is -1. That equals this default and
            // NO_POSITION, so an empty list also triggers a load.
            int lastCompletelyVisibleItemPosition = -1;
            if (layoutManager instanceof LinearLayoutManager) {
                lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }

            // 判断是否滚动到底部
            if (lastCompletelyVisibleItemPosition == recyclerView.getLayoutManager().getItemCount()-1)
            {
                // Example: with 20 items and position 19 visible, 19 equals 20 - 1, so page
                // activity.pageNumber is requested with activity.limit rows.
                activity.loadTravelTimes(activity.pageNumber,activity.limit);
            }
        }
    }

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     * <p>
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
