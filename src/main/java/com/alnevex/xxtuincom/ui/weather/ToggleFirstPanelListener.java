/*
 * Click handler that toggles the life-index panel between GONE and VISIBLE, switching its arrow to
 * the up image when shown and the down image when hidden.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;
import com.alnevex.xxtuincom.R;

//切换第一个列表的展开和缩放

/**
 * 切换第一个列表展开缩放
 */

final class ToggleFirstPanelListener extends OnViewClickListenter
{
    final WeatherActivity activity;

    ToggleFirstPanelListener(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onViewClick(View v)
    {
        // Any state other than GONE, including INVISIBLE, counts as shown, so the click collapses
        // the panel.
        if (activity.binding.lifeIndexContent.getVisibility() == View.GONE)
        {
            activity.binding.lifeIndexContent.setVisibility(View.VISIBLE);
            activity.binding.lifeIndexArrow.setBackgroundResource(R.drawable.old_weather_up);
        } else
        {
            activity.binding.lifeIndexContent.setVisibility(View.GONE);
            activity.binding.lifeIndexArrow.setBackgroundResource(R.drawable.old_weather_down);
        }
    }
}
