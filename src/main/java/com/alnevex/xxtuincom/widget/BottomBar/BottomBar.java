/*
 * A vertical LinearLayout that holds one horizontal row, tabLayout, which fills it. tabParams
 * gives each tab zero width and weight 1, so added tabs share the row equally. The selection is
 * kept in currentPosition, which the tab click listener reads and updates before notifying
 * onTabSelectedListener.
 */
package com.alnevex.xxtuincom.widget.BottomBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 底部导航栏：标签等分一行，点击标签时选中它并通知监听（新位置、原位置）
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int index, int previousIndex);
    }

    public final LinearLayout tabLayout;
    public final LinearLayout.LayoutParams tabParams;
    public OnTabSelectedListener onTabSelectedListener;
    /**
     * Starts at 0, so tapping the tab at position 0 does nothing until another tab has been
     * chosen.
     */
    int currentPosition;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }
}
