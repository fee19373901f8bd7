/*
 * HTTP callback that fills the PreferentialActivity advertisement list. The crvDatas view shows
 * progress when the request starts. A non-empty result replaces the adapter's list and shows the
 * RecyclerView. A null or empty result shows the empty state, and a failure or missing network
 * shows the offline state.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

import java.util.List;

final class AdvertisementListCallBack extends HttpBaseCallBack {
    final PreferentialActivity activity;

    AdvertisementListCallBack(PreferentialActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onStart() {
        activity.binding.crvDatas.showProgress();
    }


    @Override
    public final void onSuccess(Object result) {
        List data = (List) result;
        // A null result is handled the same way as an empty list.
        if (data != null && !data.isEmpty()) {
            // The adapter takes this list as its backing list, and notifyDataSetChanged then
            // redraws every row.
            activity.adapter.mList = data;
            activity.adapter.notifyDataSetChanged();
            activity.binding.crvDatas.showRecyclerView();
        } else {
            activity.binding.crvDatas.showEmpty();
        }
    }


    @Override
    public final void onFinish() {
        //无操作
    }


    @Override
    public final void onFailure(Exception e) {
        activity.binding.crvDatas.showOffNetwork();
        e.printStackTrace();
    }


    @Override
    public final boolean handleNoNetwork() {
        activity.binding.crvDatas.showOffNetwork();
        return false;
    }
}
