/*
 * Closes the bus-line selection fragment on click without changing its selectedIndex or calling
 * its select listener.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class BusLineCancelClickListener implements View.OnClickListener {
    private final BusLineSelectFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    BusLineCancelClickListener(BusLineSelectFragment fragment) {
        this.fragment = fragment;
    }
}
