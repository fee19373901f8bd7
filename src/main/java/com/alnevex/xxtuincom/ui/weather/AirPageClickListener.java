/*
 * Click handler that opens a fixed web page in Html5Activity with an empty title, using the
 * weather activity as the launching context.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;
import com.alnevex.xxtuincom.ui.Html5Activity;

//空气页面跳转

/**
 * 空气页面跳转
 */

final class AirPageClickListener extends OnViewClickListenter
{
    final WeatherActivity activity;

    AirPageClickListener(WeatherActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v)
    {
        Html5Activity.startWithTitle(activity, "http://weixin.tqyb.com.cn/gzweixin/weixin/air.html", "");
    }
}
