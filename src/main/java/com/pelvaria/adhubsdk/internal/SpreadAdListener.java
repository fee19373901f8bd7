/*
 * Forwards callbacks from a SpreadListener to the ad dispatcher of one AdViewImpl. Received,
 * displayed, clicked, closed and failed map to onAdLoaded, onAdShown, onAdClicked, onAdClosed and
 * onAdLoadFailed. Display and click also queue the reportViewURL or reportClickURL arrays on the
 * shared thread pool when the report data is non-null.
 */
package com.pelvaria.adhubsdk.internal;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pelvaria.adhubsdk.internal.view.AdViewImpl;
import com.pelvaria.adhubsdk.lance.TaskRunnable;
import com.pelvaria.adhubsdk.lance.ThreadPoolManager;
import com.ly.adpoymer.interfaces.SpreadListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SpreadAdListener implements SpreadListener {

    final AdViewImpl adView;
    final JSONObject reportInfo;
    final AdLoader adLoader;

    SpreadAdListener(AdLoader adLoader, AdViewImpl adView, JSONObject reportInfo) {
        this.adLoader = adLoader;
        this.adView = adView;
        this.reportInfo = reportInfo;
    }

    @Override
    public final void onAdClick() {
        // The dispatcher hears the click before reporting. A missing "reportClickURL" key
        // therefore only skips the report and logs the exception.
        adView.getAdDispatcher().onAdClicked();
        if (reportInfo != null) {
            try {
                JSONArray reportUrls = reportInfo.getJSONArray("reportClickURL");
                ThreadPoolManager.getInstance().executor.execute(new TaskRunnable(reportUrls));
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    // 实现了SpreadListener接口的方法
    @Override
    public final void onAdClose(String i){
        adView.getAdDispatcher().onAdClosed();
    }

    // 实现了SpreadListener接口的方法
    @Override
    public final void onAdDisplay(String i){
        adView.getAdDispatcher().onAdShown();
        if (reportInfo != null) {
            try {
                JSONArray reportUrls = reportInfo.getJSONArray("reportViewURL");
                ThreadPoolManager.getInstance().executor.execute(new TaskRunnable(reportUrls));
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    // 实现了SpreadListener接口的方法
    @Override
    public final void onAdFailed(String i){
       adView.getAdDispatcher().onAdLoadFailed();
    }

    // 实现了SpreadListener接口的方法
    @Override
    public final void onAdReceived(String i){
       // Unlike the interstitial listener, receipt is forwarded as loaded and does not trigger a
       // show here.
       adView.getAdDispatcher().onAdLoaded();
    }
}
