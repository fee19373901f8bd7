/*
 * Keeps the real-time bus tabs in step with the pager. When a page is selected, whether by swipe
 * or by setCurrentItem from a tab click listener, its index becomes currentPosition and the tab
 * highlight is refreshed.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.support.v4.view.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        final RealTimeBusActivity activity;

        TabPageChangeListener(RealTimeBusActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 不做处理
        }

        @Override
        public final void onPageSelected(int position) {
            // A tab click has already set currentPosition and refreshed the tabs, so in that case
            // this repeats both steps with the same index.
            activity.currentPosition = position;
            activity.updateTabSelection(activity.currentPosition);
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            // 不做处理
        }
    }
