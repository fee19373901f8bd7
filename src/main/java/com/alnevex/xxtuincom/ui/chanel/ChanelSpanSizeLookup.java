/*
 * Span-size rule for the three-column channel grid: header entries of type 100 or 102 fill a full
 * row of 3 spans, and every other item takes 1.
 */
package com.alnevex.xxtuincom.ui.chanel;

import android.support.v7.widget.GridLayoutManager;

final class ChanelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ChanelEditActivity activity;

    ChanelSpanSizeLookup(final ChanelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(final int n) {
        return (activity.adapter.data.get(n).type == 102) ? 3 : ((activity.adapter.data.get(n).type == 100) ? 3 : 1);
    }
}
