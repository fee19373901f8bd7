/*
 * Turns long presses on an AdapterView row into item callbacks: the row position is mapped into
 * the adapter's items list and that item is passed to each listener in itemClickListeners.
 */
package com.alnevex.nutil.base;

import android.view.View;
import android.widget.AdapterView;

import com.alnevex.nutil.base.callbackinterface.OnGciAdapterItemClick;

/**
 * 长按事件
 */
final class AdapterItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final BaseGciAdapter adapter;

    AdapterItemLongClickListener(BaseGciAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        //减去头部
        position = adapter.hasHeader ? position - 1 : position;

        for (Object listener : adapter.itemClickListeners) {
            ((OnGciAdapterItemClick) listener).onItemLongClick(adapter.items.get(position));
        }
        adapter.items.get(position);
        return false;
    }
}
