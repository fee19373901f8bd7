/*
 * Shows the current temperature from the weather/shikuang request that MainFragment sends. The
 * server value is trimmed and ℃ is appended, so " 26 " becomes 26℃. A failure hides the text, and
 * a null result leaves it unchanged.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.WeatherNowResult;

final class WeatherNowCallback extends HttpBaseCallBack {
    final MainFragment fragment;

    WeatherNowCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onStart() {

    }

    @Override public void onSuccess(Object object) {
        WeatherNowResult result = (WeatherNowResult) object;
        if (result != null) {
            fragment.binding.weatherTempText.setText(result.shikuang.temperature.trim() + "℃");
            fragment.binding.weatherTempText.setVisibility(View.VISIBLE);
        }
    }

    @Override public boolean handleNoNetwork() {
        return false;
    }

    @Override public void onFailure(Exception e) {
        e.printStackTrace();
        fragment.binding.weatherTempText.setVisibility(View.GONE);
    }

    @Override public void onFinish() {

    }
}
