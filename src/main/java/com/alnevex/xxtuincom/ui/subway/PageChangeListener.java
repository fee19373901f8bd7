/*
 * Keeps the tab strip and the map in step with the view pager: when a page is selected, it
 * highlights the tab at the same index, scrolls that page to its closest station and marks that
 * station. Scroll events are ignored.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SubWayActivity activity;

    PageChangeListener(SubWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        SubWayActivity.selectTab(this.activity, (TextView) this.activity.binding.linerTab.getChildAt(position));
        SubWayActivity.locateClosestItem(this.activity, position);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
