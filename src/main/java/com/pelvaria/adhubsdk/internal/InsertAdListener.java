/*
 * Bridges callbacks from an interstitial provider's InsertListener to the ad dispatcher of the one
 * AdViewImpl it was built for. Display and click events go to the dispatcher first. Then, when
 * report data was supplied, the matching URL array is handed to a TaskRunnable on the shared
 * thread pool. A received ad is shown at once if the provider's InsertManager reports ready.
 * Dismiss and failure are only forwarded to the dispatcher, with no reporting.
 */
package com.pelvaria.adhubsdk.internal;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pelvaria.adhubsdk.internal.view.AdViewImpl;
import com.pelvaria.adhubsdk.lance.TaskRunnable;
import com.pelvaria.adhubsdk.lance.ThreadPoolManager;
import com.ly.adpoymer.interfaces.InsertListener;
import com.ly.adpoymer.manager.InsertManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class InsertAdListener implements InsertListener {

    /**
     * Every forwarded event reaches this view's dispatcher, and its ad parameters supply the
     * context for InsertManager lookups.
     */
    final AdViewImpl adView;

    /**
     * May be null, in which case no view or click URLs are fired.
     */
    final JSONObject reportInfo;

    final AdLoader adLoader;

    InsertAdListener(AdLoader adLoader, AdViewImpl adView, JSONObject reportInfo) {//构造函数
        this.adLoader = adLoader;
        this.adView = adView;
        this.reportInfo = reportInfo;
    }

    // 接口InsertListener方法onAdDisplay
    @Override
    public final void onAdDisplay(String error) {

        adView.getAdDispatcher().onAdShown();
        if (reportInfo != null) {
            try {
                // A missing "reportViewURL" array throws JSONException, which is only logged.
                // onAdShown has already been sent by then, and no task is queued.
                JSONArray reportUrls = reportInfo.getJSONArray("reportViewURL");
                ThreadPoolManager.getInstance().executor.execute(new TaskRunnable(reportUrls));
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    //接口InsertListener方法onAdReceived
    @Override
    public final void onAdReceived(String errMsg) {

        StringBuilder sb = new StringBuilder();
        sb.append("isReady:");
        sb.append(InsertManager.getInstance(adView.getAdParameters().context).isReady());
        // Showing happens only inside this callback. If the manager is not ready here, nothing
        // retries, so the ad stays unshown.
        if (InsertManager.getInstance(adView.getAdParameters().context).isReady()) {
            InsertManager.getInstance(adView.getAdParameters().context).showAd();
        }
    }

    //接口InsertListener方法onAdClick
    @Override
    public final void onAdClick(String errMsg) {
        // The dispatcher is notified before the click report, so a bad "reportClickURL" entry
        // never suppresses onAdClicked.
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

    //接口InsertListener方法onAdDismiss
    @Override
    public final void onAdDismiss(String errMsg) {
        adView.getAdDispatcher().onAdClosed();
    }

    //接口InsertListener方法onAdFailed
    @Override
    public final void onAdFailed(String errMsg) {
        adView.getAdDispatcher().onAdLoadFailed();
    }

}
