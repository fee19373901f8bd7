/*
 * Click listener for one tab. It deselects the child of tabLayout at the old currentPosition,
 * selects the tapped tab and stores its position. It then calls onTabSelectedListener, if one is
 * set, with the new and old positions.
 */
package com.alnevex.xxtuincom.widget.BottomBar;

import android.view.View;

/**
 * 标签点击：选中点击的标签，取消原来的，再通知底部栏的监听；点击已选中的标签不做处理
 */
public final class BottomBar$1 implements View.OnClickListener {
    private final BottomBar bottomBar;
    private final BottomBarTab tab;

    public BottomBar$1(BottomBar bottomBar, BottomBarTab tab) {
        this.bottomBar = bottomBar;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        int previous = bottomBar.currentPosition;
        if (tab.tabPosition == previous) {
            return;
        }
        // This relies on each tab's child index in tabLayout equalling its tabPosition.
        bottomBar.tabLayout.getChildAt(previous).setSelected(false);
        tab.setSelected(true);
        bottomBar.currentPosition = tab.tabPosition;
        if (bottomBar.onTabSelectedListener != null) {
            bottomBar.onTabSelectedListener.onTabSelected(tab.tabPosition, previous);
        }
    }
}
