/*
 * Handles a forecast response by emptying the activity's day, high and low lists, chart and
 * forecast views, then refilling them from result.future. It then posts messages 2 and 3 to the
 * activity's handler. Start, finish and error do nothing, so a failed request leaves the previous
 * display untouched.
 */
package com.alnevex.xxtuincom.ui.weather;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.WeatherFutureResult;

/**
 * 获取城市天气预报返回
 */

final class FutureWeatherCallBack extends HttpBaseCallBack
{
    final WeatherActivity activity;

    FutureWeatherCallBack(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object)
    {
        WeatherFutureResult result = (WeatherFutureResult) object;
        activity.dayList.clear();
        activity.highList.clear();
        activity.lowList.clear();
        activity.clearChart();
        activity.clearForecastViews();

        activity.setFutureData(result.future);
        activity.handler.sendEmptyMessage(2);
        activity.handler.sendEmptyMessage(3);
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void onError(Exception exception)
    {

    }

    @Override
    public boolean needCallBack()
    {
        return true;
    }
}
