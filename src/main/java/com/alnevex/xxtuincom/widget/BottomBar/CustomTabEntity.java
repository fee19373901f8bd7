/*
 * The content a bottom bar tab needs: a title and an icon resource id.
 */
package com.alnevex.xxtuincom.widget.BottomBar;

/**
 * 底部栏标签的内容
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabIcon();
}
