/*
 * Click handler that forwards the clicked view to the activity's indexClick method, leaving all
 * the handling to the activity.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class IndexClickAltListener extends OnViewClickListenter
{
    final WeatherActivity activity;

    IndexClickAltListener(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onViewClick(View v)
    {
        activity.indexClick(v);
    }
}
