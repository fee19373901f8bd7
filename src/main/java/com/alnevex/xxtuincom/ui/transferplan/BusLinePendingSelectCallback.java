/*
 * Records the row a user picks in the bus-line list as the fragment's pending defaultIndex, which
 * the confirm button later commits into selectedIndex.
 */
package com.alnevex.xxtuincom.ui.transferplan;

final class BusLinePendingSelectCallback implements BusLineSelectFragment.SelectBusCallBack {
    private final BusLineSelectFragment fragment;

    @Override
    public final void onPositionSelected(int position) {
        this.fragment.defaultIndex = position;
    }

    BusLinePendingSelectCallback(BusLineSelectFragment fragment) {
        this.fragment = fragment;
    }
}
