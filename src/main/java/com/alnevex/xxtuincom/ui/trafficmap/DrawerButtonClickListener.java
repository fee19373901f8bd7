/*
 * Toggles the RoadSearch sliding drawer on click. An open drawer is animated closed, and a closed
 * one is reopened through openWithKeyword with the keyword stored by the last search.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * 抽屉开关按钮监听
 */
final class DrawerButtonClickListener extends OnViewClickListenter
{
    final RoadSearch roadSearch;

    DrawerButtonClickListener( RoadSearch roadSearch )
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
