/*
 * Handles a tap on a subway row in SubWayAdapter and keeps at most one item marked select. Tapping
 * the tracked row flips its flag. Tapping another row clears the old one, marks the new one and
 * moves selectedPosition. When nothing is tracked yet, the list is scanned for an item already
 * marked in the data and that item is cleared. Each path redraws changed rows, then passes the
 * click to the wrapped listener if one was given.
 */
package com.alnevex.xxtuincom.adapter;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;

import java.util.List;

final class SubWayClickListener implements ViewHolderAdapterDelegate.OnClickListener {
    private final SubWayAdapter adapter;
    private final BaseAdapterDelegate.OnClickListener listener;

    @Override
    public final void onItemClick(View view, Object content, int position) {
        BaseAdapterDelegate.OnClickListener listener = this.listener;
        SubWayItemModel model = (SubWayItemModel) content;
        // A second tap on the same row flips its flag, so it can be deselected while
        // selectedPosition stays unchanged.
        if (adapter.selectedPosition == position) {
            ((SubWayItemModel) adapter.getItem(adapter.selectedPosition)).select =
                    !((SubWayItemModel) adapter.getItem(adapter.selectedPosition)).select;
            adapter.notifyItemChanged(adapter.selectedPosition);

            if (listener != null) {
                listener.onItemClick(view, model, position);
            }
        } else {
            if (adapter.selectedPosition == -1) {
                // nothing tracked yet: clear an item that was preselected in the data
                List<Object> list = adapter.mList;
                for (int i = 0; i < list.size(); i++) {
                    SubWayItemModel item = (SubWayItemModel) list.get(i);
                    if (item.select) {
                        // Recorded only so the notify below redraws that row; it is overwritten by
                        // the clicked position straight after the loop.
                        adapter.selectedPosition = i;
                        item.select = false;
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        // Only the first preselected item is cleared; a second preselected item in
                        // the data would stay marked.
                        break;
                    }
                }

                // For example, with item 2 preselected in the data and item 5 tapped, item 2 is
                // cleared and redrawn, then selectedPosition becomes 5 and item 5 is marked.
                adapter.selectedPosition = position;
                model.select = true;
                adapter.notifyItemChanged(adapter.selectedPosition);
            } else {
                ((SubWayItemModel) adapter.getItem(adapter.selectedPosition)).select = false;
                model.select = true;
                // The old row is notified before selectedPosition is reassigned, because after the
                // reassignment that row's index is no longer available.
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.notifyItemChanged(position);
                adapter.selectedPosition = position;
            }

            // Called on both the first-selection and switch paths, after the selection state is
            // updated.
            if (listener != null) {
                listener.onItemClick(view, model, position);
            }
        }
    }

    SubWayClickListener(SubWayAdapter adapter, BaseAdapterDelegate.OnClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
