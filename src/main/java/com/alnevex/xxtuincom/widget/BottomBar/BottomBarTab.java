/*
 * One tab view: a FrameLayout that carries its entity, its icon and title views, and its position
 * in the bar. setSelected swaps the icon between the entity's selected and unselected resources,
 * and the title colour between 0xFFFD7B2D and gray.
 */
package com.alnevex.xxtuincom.widget.BottomBar;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 底部栏的一个标签：图标在上，标题在下；选中时换成选中图标和强调色
 */
public class BottomBarTab extends FrameLayout {
    public Context mContext;
    public CustomTabEntity tabEntity;
    public ImageView iconView;
    public TextView titleView;
    public int tabPosition;

    public BottomBarTab(Context context) {
        super(context);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The icon is swapped only for a TabEntity, since CustomTabEntity exposes a single icon. A
        // view that has not been set is skipped.
        if (iconView != null && tabEntity instanceof TabEntity) {
            TabEntity entity = (TabEntity) tabEntity;
            iconView.setImageResource(selected ? entity.selectedIcon : entity.unselectedIcon);
        }
        if (titleView != null) {
            titleView.setTextColor(selected ? 0xFFFD7B2D : Color.GRAY);
        }
    }
}
