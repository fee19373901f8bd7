/*
 * HTTP callback for one page of the bus trip list in BusTimesActivity. It remembers the page it
 * was created for. For a blank first page it shows the empty state, and when later pages run out
 * it shows a toast. Otherwise it updates the total distance and trip count and hands the page's
 * list to BusTimesActivity.showTravelTimes.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.widget.Toast;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.GetBusLifeTimesResult;

final class BusTimesCallBack extends HttpBaseCallBack {

    final BusTimesActivity activity;
    /**
     * Page number of the request this callback answers; it chooses between the empty view for page
     * 1 and the no-more-data toast for later pages.
     */
    final int page;

    BusTimesCallBack(BusTimesActivity activity, int requestPageNumber){

        this.activity = activity;
        page = requestPageNumber;
    }

    @Override
    public boolean handleNoNetwork()
    {
        return true;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(Exception exception) {
        activity.showError(exception);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(Object response) {
        GetBusLifeTimesResult result = (GetBusLifeTimesResult) response;
        if (result == null)
        {
            // A null result checks the activity's current pageNumber rather than this callback's
            // page.
            if (activity.pageNumber == 1)
            {
                activity.timesBinding.recycler.showEmpty();
            }
            return;
        }

        if (result.list.size() == 0)
        {
            if (page == 1)
            {
                activity.timesBinding.recycler.showEmpty();
                return;
            }
            //没有更多数据了
            activity.showToast("没有更多数据了...");
            return;
        }

        // Only pages after the first show the loading toast; the first page goes straight to the
        // totals and list.
        if (page > 1)
        {
            Toast.makeText(activity.getContext(),"正在加载更多数据...",Toast.LENGTH_SHORT).show();
        }
        //班次数据
        activity.timesBinding.tvDistance.setText(result.sum+"");
        activity.timesBinding.tvTravelTimes.setText(result.count+"");

        BusTimesActivity.showTravelTimes(activity, result.list);
    }

}
