/*
 * Click handler that starts Html5Activity on a fixed web page with an empty title; the activity is
 * used only as the context for that launch.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;
import com.alnevex.xxtuincom.ui.Html5Activity;

//台风页面跳转

/**
 * 台风页面跳转
 */

final class TyphoonPageClickListener extends OnViewClickListenter
{
    final WeatherActivity activity;

    TyphoonPageClickListener(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onViewClick(View v)
    {
        Html5Activity.startWithTitle(activity, "http://typhoon.zjwater.gov.cn/wap.htm", "");
    }
}
