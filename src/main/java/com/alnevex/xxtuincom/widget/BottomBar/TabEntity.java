/*
 * Immutable tab content holding a title and two icon resources. getTabIcon returns the unselected
 * icon, and BottomBarTab reads the selected one directly when the tab is chosen.
 */
package com.alnevex.xxtuincom.widget.BottomBar;

/**
 * 底部栏标签：标题与选中、未选中两个图标
 */
public class TabEntity implements CustomTabEntity {
    public final String title;
    public final int selectedIcon;
    public final int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabIcon() {
        return unselectedIcon;
    }
}
