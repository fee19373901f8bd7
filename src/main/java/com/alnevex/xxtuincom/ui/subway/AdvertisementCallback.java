/*
 * Receives the advertisement list requested by SubWayActivity and fills the activity's bottom
 * banner with it; start, finish and error events are ignored.
 */
package com.alnevex.xxtuincom.ui.subway;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.tool.AdUtil;

import java.util.List;

final class AdvertisementCallback extends HttpBaseCallBack {

    final SubWayActivity activity;

    AdvertisementCallback(SubWayActivity subWayActivity) {
        super();
        activity = subWayActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        // A null or empty list leaves the banner untouched, as does any failure, since onError
        // does nothing.
        List ads = (List) result;
        if(ads != null && !ads.isEmpty()) {
            AdUtil.setupAdBanner(activity, this.activity.binding.adRollpagerBottomBanner.rootLayout, ads);
        }

    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean isShowLoading() {
        return false;
    }

    @Override
    public final void onError(Exception e) {
    }
}
