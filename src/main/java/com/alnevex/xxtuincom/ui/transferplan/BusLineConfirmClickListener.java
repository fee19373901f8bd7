/*
 * Commits the pending choice of the bus-line selection fragment: it closes the fragment, copies
 * defaultIndex into selectedIndex and passes that same index to the select listener, if one is
 * set.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class BusLineConfirmClickListener implements View.OnClickListener {
    private final BusLineSelectFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
        fragment.selectedIndex = fragment.defaultIndex;
        if (fragment.selectListener != null) {
            fragment.selectListener.onBusLineSelected(fragment.defaultIndex);
        }
    }

    BusLineConfirmClickListener(BusLineSelectFragment fragment) {
        this.fragment = fragment;
    }
}
