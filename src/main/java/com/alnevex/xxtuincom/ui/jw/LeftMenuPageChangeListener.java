/*
 * Reacts to a page change by recording the new page, filling the grid for that page and closing
 * the left panel. Scroll events are ignored.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.support.v4.view.ViewPager;

final class LeftMenuPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity.HomeListeners holder;

    LeftMenuPageChangeListener(HomeActivity.HomeListeners holder) {
        this.holder = holder;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The static currentPage is updated before fillGridPage runs, so code reached from that
        // call already sees the new page.
        HomeActivity.currentPage = position;
        HomeActivity.fillGridPage(holder.home, position);
        holder.home.binding.leftPanel.close();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
