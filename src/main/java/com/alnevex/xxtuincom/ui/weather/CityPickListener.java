/*
 * Dialog click handler for the city list: the tapped index picks an entry from the activity's
 * cityList, whose id and name become the current city before weather is reloaded.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.content.DialogInterface;

/**
 * 地区列表监听器
 */

final class CityPickListener implements android.content.DialogInterface.OnClickListener
{
    final WeatherActivity activity;

    CityPickListener(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        try
        {
            // which indexes cityList in the same order as the cityNames array built by
            // CityListCallBack.
            activity.cityId = activity.cityList.get(which).cityid;
            activity.cityName = activity.cityList.get(which).cityname;
            activity.binding.weatherCityName.setText(activity.cityList.get(which).cityname);
            activity.loadWeather(activity.cityList.get(which).cityid);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
