/*
 * When the search drawer opens, hides RoadSearch's handle button and sets its background to a
 * transparent drawable. INVISIBLE keeps the button's layout space. DrawerClosedListener restores
 * both on close.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.view.View;
import android.widget.SlidingDrawer;

import com.alnevex.xxtuincom.R;

/**
 * 展开监听
 */
final class DrawerOpenedListener implements
        SlidingDrawer.OnDrawerOpenListener {
    private final RoadSearch roadSearch;

    DrawerOpenedListener( RoadSearch roadSearch )
    {
        this.roadSearch = roadSearch;
    }

    @Override
    public void onDrawerOpened() {
        roadSearch.handleButton.setVisibility( View.INVISIBLE );
        roadSearch.handleButton.setBackgroundResource( R.drawable.transparent );

    }
}
