/*
 * Reacts to the advertisement request for the route detail screen: when at least one ad comes
 * back, it fills the bottom banner and shrinks the station list to make room for it. The list's
 * height before shrinking is saved in activity.stationIndex so that LayoutRestoreClickListener,
 * attached to the banner here, can put it back.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.tool.AdUtil;
import com.alnevex.xxtuincom.tool.AppTool;

import java.util.List;

final class AdvertisementCallBack extends HttpBaseCallBack {
    final RouteDetailActivity activity;

    AdvertisementCallBack(RouteDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false, whereas RouteMapCallBack returns true for the same hook.
     */
    @Override
    public final boolean handleNoNetwork() {
        return false;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object response) {
        List<AdvertisementResult> result = (List<AdvertisementResult>) response;
        if (result != null && !result.isEmpty()) {
            // The banner is set up before the list is resized, and its click listener is handed
            // this callback so it can reach the activity.
            AdUtil.setupAdBanner(activity, activity.binding.adBottomBanner.rootLayout, result, new LayoutRestoreClickListener(this));

            // 获取屏幕宽度
            DisplayMetrics metric = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
            // 重新设置高度
            ViewGroup.LayoutParams params = activity.binding.rvMain.getLayoutParams();
            // Saves the current measured height first, because the next step overwrites the layout
            // height and LayoutRestoreClickListener needs the old value.
            activity.stationIndex = activity.binding.rvMain.getMeasuredHeight();
            // Subtracts a band of one 6.4th of the screen width plus 50 dp; for example, on a
            // 1080-pixel-wide screen 1080 / 6.4 = 168.75 truncates to 168 pixels, plus the 50 dp
            // converted to pixels.
            params.height = activity.binding.rvMain.getMeasuredHeight() - (int) (metric.widthPixels / 6.4d) - AppTool.dpToPx(activity.getContext(), 50.0f);
            activity.binding.rvMain.setLayoutParams(params);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // A failed ad request only logs, leaving the list at its full height.
        e.printStackTrace();
    }

    @Override
    public final void onFinish() {
    }
}
