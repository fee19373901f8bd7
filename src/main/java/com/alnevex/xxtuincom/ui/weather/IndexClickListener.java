/*
 * Click listener that holds only the activity reference and passes each clicked view straight on
 * to indexClick.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * 气象指数
 */

final class IndexClickListener extends OnViewClickListenter
{
    final WeatherActivity activity;

    IndexClickListener(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onViewClick(View v)
    {
        activity.indexClick(v);
    }
}
