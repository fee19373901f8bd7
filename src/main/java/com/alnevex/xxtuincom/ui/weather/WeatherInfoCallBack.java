/*
 * Handles the full weather response. When its forecast list is empty, a separate forecast request
 * is made via loadFutureWeather. Otherwise the activity's lists, chart and views are rebuilt from
 * that list, and the handler gets message 2 followed by message 1 carrying the whole result. A
 * loading dialog shows on start and is hidden on finish or error.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.os.Message;

import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.model.WeatherFutureModel;
import com.alnevex.xxtuincom.data.resultData.WeatherAllResult;

import java.util.List;

final class WeatherInfoCallBack extends HttpBaseCallBack
{
    final WeatherActivity activity;

    WeatherInfoCallBack(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object)
    {
        WeatherAllResult result = (WeatherAllResult) object;

        List<WeatherFutureModel> futureList = result.all.future;
        // The empty branch also skips message 1, so the rest of this result is not handed to the
        // handler here.
        if (futureList.size() == 0)
        {
            activity.loadFutureWeather();
        } else
        {
            activity.dayList.clear();
            activity.highList.clear();
            activity.lowList.clear();
            activity.clearChart();
            activity.clearForecastViews();
            activity.setFutureData(futureList);

            Message message = new Message();
            message.obj = result;
            message.what = 1;

            activity.handler.sendEmptyMessage(2);
            activity.handler.sendMessage(message);
        }
    }

    @Override
    public void onStart()
    {
        GciDialogManager2.getInstance().showLoadingDialog(activity, true);
    }

    @Override
    public void onFinish()
    {
        activity.hideLoading();
    }

    @Override
    public void onError(Exception exception)
    {
        activity.showToast("获取天气信息失败");
        activity.hideLoading();
    }

    @Override
    public boolean needCallBack()
    {
        return true;
    }
}
