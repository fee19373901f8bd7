/*
 * Lets an ItemTouchHelper reorder channel rows by dragging only, never by swiping. Only
 * NormalViewHolder rows move. A move is accepted only when source and target lie on the same side
 * of adapter.otherTitlePosition. The row is then reordered in adapter.data and the adapter is told
 * of the move.
 */
package com.alnevex.xxtuincom.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.alnevex.xxtuincom.adapter.ChanelChangeAdapter;

import java.util.Collections;

/**
 * 频道拖动排序：频道只在自己所在的分组（我的 / 其他）内移动，标题不能拖动也不能被越过
 */
public class RecyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ChanelChangeAdapter adapter;

    public RecyItemTouchHelperCallback(ChanelChangeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Any other holder type, such as the titles, gets neither drag nor swipe flags.
        if (!(viewHolder instanceof ChanelChangeAdapter.NormalViewHolder)) {
            return 0;
        }
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (!(target instanceof ChanelChangeAdapter.NormalViewHolder)
                || (from < adapter.otherTitlePosition) != (to < adapter.otherTitlePosition)) {
            return false;
        }
        // Adjacent swaps shift the item along: moving 1 to 3 swaps 1↔2, then 2↔3. The dragged item
        // ends at 3, and the two rows it passed move up one. adapter.data indexes must equal
        // adapter positions.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.data, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start only through ItemTouchHelper.startDrag.
        return false;
    }
}
