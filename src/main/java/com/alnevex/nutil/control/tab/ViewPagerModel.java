/*
 * Holds one page view for GciViewPagerAdapter.
 */
package com.alnevex.nutil.control.tab;

import android.view.View;

/**
 * ViewPager 的一页
 */
public class ViewPagerModel {
    public View view;
}
