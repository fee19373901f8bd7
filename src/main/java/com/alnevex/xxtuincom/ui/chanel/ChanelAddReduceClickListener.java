/*
 * Moves one channel between the selected block and the unselected block of the channel grid, then
 * saves the selection. Adapter data holds a header at index 0, the selected channels, a second
 * header at otherTitlePosition, and then the unselected channels. In both branches the clicked
 * item ends at the header's old index, and the header shifts one step toward where the item came
 * from.
 */
package com.alnevex.xxtuincom.ui.chanel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnevex.xxtuincom.tool.DataHelper;

import java.util.ArrayList;
import java.util.Collections;

final class ChanelAddReduceClickListener implements View.OnClickListener {
    final RecyclerView.ViewHolder holder;
    final ChanelItemClickListener outer;

    ChanelAddReduceClickListener(final ChanelItemClickListener outer,final RecyclerView.ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        // Example: for [header, A, B, header, C, D] with otherTitlePosition 3, clicking D at 5
        // swaps it down to 3, giving [header, A, B, D, header, C] and otherTitlePosition 4.
        if (holder.getAdapterPosition() > this.outer.activity.adapter.otherTitlePosition) {
            for (int i = holder.getAdapterPosition(); i > this.outer.activity.adapter.otherTitlePosition; --i) {
                Collections.swap(this.outer.activity.adapter.data, i, i - 1);
            }
            this.outer.activity.adapter.notifyItemMoved(holder.getAdapterPosition(), this.outer.activity.adapter.otherTitlePosition);
            final int otherTitlePosition = this.outer.activity.adapter.otherTitlePosition;
            this.outer.activity.adapter.otherTitlePosition = otherTitlePosition + 1;
        }
        else {
            // Example: in the same starting list, clicking A at 1 swaps it up to 3, giving
            // [header, B, header, A, C, D] and otherTitlePosition 2.
            for (int j = holder.getAdapterPosition(); j < this.outer.activity.adapter.otherTitlePosition; ++j) {
                Collections.swap(this.outer.activity.adapter.data, j, j + 1);
            }
            this.outer.activity.adapter.notifyItemMoved(holder.getAdapterPosition(), this.outer.activity.adapter.otherTitlePosition);
            final int otherTitlePosition = this.outer.activity.adapter.otherTitlePosition;
            this.outer.activity.adapter.otherTitlePosition = otherTitlePosition - 1;
        }
        this.outer.activity.adapter.notifyDataSetChanged();
        // Indices 1 up to, but not including, the second header are the selected channels; they
        // are copied into a new ArrayList and saved under the current local mode.
        DataHelper.saveLocalChannels(this.outer.activity.getContext(), DataHelper.getLocalMode(this.outer.activity), new ArrayList<>(this.outer.items.subList(1, this.outer.activity.adapter.otherTitlePosition)));
    }
}
