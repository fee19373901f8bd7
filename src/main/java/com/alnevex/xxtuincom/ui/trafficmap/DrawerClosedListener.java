/*
 * When the search drawer finishes closing, makes RoadSearch's handle button visible again with the
 * old_sliding_function_left background. DrawerOpenedListener reverses both changes on open, so the
 * two must stay paired.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.view.View;
import android.widget.SlidingDrawer;

import com.alnevex.xxtuincom.R;

/**
 * 关闭监听
 */
final class DrawerClosedListener implements
        SlidingDrawer.OnDrawerCloseListener {

    final private RoadSearch roadSearch;

    DrawerClosedListener( RoadSearch roadSearch )
    {
        this.roadSearch = roadSearch;
    }

    @Override
    public void onDrawerClosed() {

        roadSearch.handleButton.setVisibility( View.VISIBLE );
        roadSearch.handleButton.setBackgroundResource( R.drawable.old_sliding_function_left );

    }
}
