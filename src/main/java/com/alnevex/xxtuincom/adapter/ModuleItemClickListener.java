/*
 * Handles a tap on one module row: it opens that module, clears its new flag and redraws the row.
 */
package com.alnevex.xxtuincom.adapter;

import android.view.View;


final class ModuleItemClickListener implements View.OnClickListener {
    final AllChanelAdapter adapter;
    /**
     * Fixed when the listener is created; the item is looked up in adapter.data at click time
     * using this index.
     */
    final int position;

    ModuleItemClickListener(AllChanelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AllChanelAdapter.openModule(adapter.context, adapter.data.get(position));
        // Set to 0 after opening so the redrawn row no longer shows as new.
        adapter.data.get(position).isNew = 0;
        adapter.notifyItemChanged(position);
    }
}
