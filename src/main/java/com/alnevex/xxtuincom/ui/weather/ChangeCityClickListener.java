/*
 * Click listener that opens WeatherActivity's city picker. The activity attaches it to both of its
 * city-change buttons.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * 切换城市
 */
final class ChangeCityClickListener extends OnViewClickListenter
{
    final WeatherActivity activity;

    ChangeCityClickListener(WeatherActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v)
    {
        activity.showCityDialog();
    }
}
