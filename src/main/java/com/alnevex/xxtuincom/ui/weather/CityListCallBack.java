/*
 * Handles the city-list request for WeatherActivity. A loading dialog appears when the request
 * starts. On success the list is stored on the activity and the pick dialog is shown. On error a
 * toast appears and loading is hidden.
 */
package com.alnevex.xxtuincom.ui.weather;

import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.WeatherCodeResult;

import java.util.List;

final class CityListCallBack extends HttpBaseCallBack
{
    final WeatherActivity activity;

    CityListCallBack(WeatherActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object)
    {
        List<WeatherCodeResult> list = (List<WeatherCodeResult>) object;
        activity.hideLoading();
        // cityNames[i] is filled from cityList.get(i), so an index the dialog reports maps back to
        // the same entry in cityList.
        activity.cityNames = new String[list.size()];
        activity.cityList = list;
        for (int i = 0; i < list.size(); i++)
        {
            activity.cityNames[i] = list.get(i).cityname;
        }
        activity.showCityDialog();
    }

    @Override
    public void onStart()
    {
        GciDialogManager2.getInstance().showLoadingDialog(activity, true);
    }

    @Override
    public void onFinish()
    {
    }

    @Override
    public void onError(Exception exception)
    {
        activity.showToast("获取地区列表失败");
        activity.hideLoading();
    }

    @Override
    public boolean needCallBack()
    {
        return true;
    }
}
