/*
 * Uses the same toggle logic as DrawerButtonClickListener. If the drawer is open it animates
 * closed; otherwise openWithKeyword reopens it with the keyword saved by SearchClickListener.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * 抽屉式切换按钮点击监听
 */
final class DrawerToggleClickListener extends OnViewClickListenter
{
    final RoadSearch roadSearch;

    DrawerToggleClickListener( RoadSearch roadSearch )
    {
        this.roadSearch = roadSearch;
    }


    @Override
    public void onViewClick( final View v )
    {
        if ( roadSearch.slidingDrawer.isOpened() )
        {
            // 关闭搜索框抽屉
            roadSearch.slidingDrawer.animateClose();
        }
        else
        {
            // 打开搜索框抽屉
            roadSearch.openWithKeyword( roadSearch.keyword );
        }

    }
}
