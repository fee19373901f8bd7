/*
 * Click handler that writes the activity's saved cityName back into the title view and reloads
 * weather for the saved cityId.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * 重置为当前城市
 */

final class ResetCityClickListener extends OnViewClickListenter
{
    final WeatherActivity activity;

    ResetCityClickListener(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onViewClick(View v)
    {
        activity.binding.weatherCityName.setText(activity.cityName);
        activity.loadWeather(activity.cityId);
    }
}
