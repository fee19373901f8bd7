/*
 * Pull-to-refresh listener that reloads weather for the activity's current cityId, but only while
 * the refreshable view's state field equals 4; any other state is ignored.
 */
package com.alnevex.xxtuincom.ui.weather;

import com.alnevex.xxtuincom.widget.weather.TryRefreshableView;

/**
 * 刷新监听器
 */

final class PullRefreshListener implements TryRefreshableView.RefreshListener
{

    final WeatherActivity activity;

    PullRefreshListener(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override

    public void onRefresh()
    {
        if (activity.binding.trymyRV.state == 4)
        {
            activity.loadWeather(activity.cityId);
        }
    }
}
