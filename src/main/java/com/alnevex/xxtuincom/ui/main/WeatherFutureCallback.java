/*
 * Shows the weather icon for the first forecast day from the weather/future request that
 * MainFragment sends. A null result or an empty forecast list leaves the icon as it was, while a
 * failure hides it.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.model.WeatherFutureModel;
import com.alnevex.xxtuincom.data.resultData.WeatherFutureResult;
import com.alnevex.xxtuincom.tool.WeatherPicUtil;

import java.util.List;

final class WeatherFutureCallback extends HttpBaseCallBack {
    final MainFragment fragment;

    WeatherFutureCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onStart() {

    }

    @Override public void onSuccess(Object object) {
        WeatherFutureResult result = (WeatherFutureResult) object;
        if (result != null) {
            List<WeatherFutureModel> futureModels = result.future;
            if (futureModels != null && futureModels.size() != 0) {
                // Index 0 is the day shown; WeatherPicUtil maps its code1 value to a drawable, and
                // the icon is made visible.
                WeatherFutureModel weatherFutureModel = futureModels.get(0);
                getClass().getSimpleName();
                fragment.binding.weatherIcon.setImageResource(new WeatherPicUtil().getWeatherIconRes(weatherFutureModel.code1));
                fragment.binding.weatherIcon.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override public void onFailure(Exception e) {
        e.printStackTrace();
        fragment.binding.weatherIcon.setVisibility(View.GONE);
    }

    @Override public void onFinish() {

    }

    @Override public boolean handleNoNetwork() {
        return true;
    }
}
