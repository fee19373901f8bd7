/*
 * Click handler that delegates to the activity's refresh method and keeps no state beyond the
 * activity reference.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

//刷新

/**
 * 刷新
 */

final class RefreshClickListener extends OnViewClickListenter
{
    final WeatherActivity activity;

    RefreshClickListener(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onViewClick(View v)
    {
        activity.refresh();
    }
}
