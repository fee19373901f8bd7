/*
 * Turns the view pager to the page index the tab received when it was made. When the page actually
 * changes, the pager's change listener then updates the tab highlight and the map marker.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.view.View;

final class SubWayTabClickListener implements View.OnClickListener {
    private final SubWayActivity activity;
    private final int position;

    @Override
    public final void onClick(View view) {
        SubWayActivity subWayActivity = this.activity;
        int page = this.position;
        subWayActivity.binding.viewPager.setCurrentItem(page);
    }

    SubWayTabClickListener(SubWayActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
