/*
 * Keeps ConditionRecyclerView's status views in step with its adapter. Each data-change callback
 * runs the RecyclerView default and then update(). update() hides the progress view, shows the
 * empty view when there are no items, or hides the empty and offline views and shows the list when
 * items exist. It then runs the header check.
 */
package com.alnevex.xxtuincom.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ConditionRecyclerObserver extends RecyclerView.AdapterDataObserver {
    final ConditionRecyclerView mRecyclerView;

    ConditionRecyclerObserver(ConditionRecyclerView mConditionRecyclerView) {
        this.mRecyclerView = mConditionRecyclerView;
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        update();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        update();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        update();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        update();
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        update();
    }

    /**
     * Needs an adapter on recyclerView, since getAdapter() is dereferenced. With zero items and no
     * empty view, neither branch runs and the list's visibility is left unchanged.
     */
    private void update() {
        mRecyclerView.hideProgressView();
        if (mRecyclerView.recyclerView.getAdapter()
                                      .getItemCount() == 0 && mRecyclerView.mEmptyView != null) { // 无数据
            mRecyclerView.mEmptyView.setVisibility(View.VISIBLE);
        } else if (mRecyclerView.recyclerView.getAdapter()
                                             .getItemCount() > 0) { // 有数据
            if (mRecyclerView.mEmptyView != null) {
                mRecyclerView.mEmptyView.setVisibility(View.GONE);
            }
            if (mRecyclerView.offNetworkView != null) {
                mRecyclerView.offNetworkView.setVisibility(View.GONE);
            }
            mRecyclerView.showRecyclerView();
        }
        mRecyclerView.adapterHeaderCheck();
    }
}
