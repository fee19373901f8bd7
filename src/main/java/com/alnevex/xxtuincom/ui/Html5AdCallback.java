/*
 * Handles the reply to the ad request made by Html5Activity. A non-empty ad list makes the banner
 * view visible and fills it through AdUtil.setupAdBanner. Start, failure and finish do nothing.
 */
package com.alnevex.xxtuincom.ui;

import android.view.View;
import android.view.ViewGroup;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.tool.AdUtil;

import java.util.List;

final class Html5AdCallback extends HttpBaseCallBack {
    final Html5Activity activity;

    Html5AdCallback(Html5Activity html5Activity) {
        activity = html5Activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object result) {
        List<AdvertisementResult> adList;
        // The result is cast to a list of AdvertisementResult. An empty list leaves the banner
        // untouched.
        adList = (List) result;
        if (adList.size() > 0) {
            activity.findViewById(R.id.banner).setVisibility(View.VISIBLE);
            AdUtil.setupAdBanner(activity, (ViewGroup) activity.findViewById(R.id.banner), adList);
        }
    }

    @Override
    public final void onFailure(Exception e) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }
}
