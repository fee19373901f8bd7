/*
 * Touch handler for the channel grid. A tap on a normal item not marked default becomes a click on
 * its add/reduce frame, which runs ChanelAddReduceClickListener to move the item between blocks. A
 * long press starts a drag through the shared ItemTouchHelper, except on the two header rows.
 */
package com.alnevex.xxtuincom.ui.chanel;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.FrameLayout;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.ChanelChangeAdapter;
import com.alnevex.xxtuincom.widget.OnRecyclerItemClickListener;

import java.util.List;

final class ChanelItemClickListener extends OnRecyclerItemClickListener {
    final ChanelEditActivity activity;
    final List items;
    final ItemTouchHelper touchHelper;

    ChanelItemClickListener(final ChanelEditActivity activity,final RecyclerView recyclerView, final List items, final ItemTouchHelper touchHelper) {
        super(recyclerView);
        this.activity = activity;
        this.items = items;
        this.touchHelper = touchHelper;
    }

    @Override
    public void onItemClick(final RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ChanelChangeAdapter.NormalViewHolder
                && !activity.adapter.data.get(viewHolder.getAdapterPosition()).isDefault) {
            final FrameLayout frameLayout = (FrameLayout)viewHolder.itemView.findViewById(R.id.fl_add_reduce);
            // A fresh listener is attached on every tap and fired at once, so the move uses this
            // holder's current adapter position.
            frameLayout.setOnClickListener(new ChanelAddReduceClickListener(this, viewHolder));
            frameLayout.performClick();
        }
    }

    @Override
    public void onItemLongClick(final RecyclerView.ViewHolder viewHolder) {
        // Index 0 is the top header and otherTitlePosition is the second header; neither may be
        // dragged.
        if (viewHolder.getLayoutPosition() != 0 && viewHolder.getLayoutPosition() != activity.adapter.otherTitlePosition) {
            touchHelper.startDrag(viewHolder);
        }
    }
}
