/*
 * Click handler that starts Html5Activity on a fixed web page with an empty title; the activity
 * field serves only as the context for that launch.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;
import com.alnevex.xxtuincom.ui.Html5Activity;

//雷达图页面跳转

/**
 * 雷达图页面跳转
 */

final class LdtPageClickListener extends OnViewClickListenter
{
    final WeatherActivity activity;

    LdtPageClickListener(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onViewClick(View v)
    {
        Html5Activity.startWithTitle(activity, "http://weixin.tqyb.com.cn/gzweixin/weixin/ldt.html", "");
    }
}
