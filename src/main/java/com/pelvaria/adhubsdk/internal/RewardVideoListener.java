/*
 * Adapts a rewarded-video provider's VideoListener callbacks onto the reward dispatcher of one
 * AdViewImpl. A cached video is shown at once when VideoManager reports ready. Reward verification
 * is wrapped in a RewardItemImpl2 and passed to onRewarded whether or not the verified flag is
 * set. Showing and bar clicks fire the reportViewURL or reportClickURL arrays on the shared thread
 * pool when report data exists. Close and failure only notify the dispatcher.
 */
package com.pelvaria.adhubsdk.internal;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pelvaria.adhubsdk.internal.view.AdViewImpl;
import com.pelvaria.adhubsdk.lance.TaskRunnable;
import com.pelvaria.adhubsdk.lance.ThreadPoolManager;
import com.ly.adpoymer.interfaces.VideoListener;
import com.ly.adpoymer.manager.VideoManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RewardVideoListener implements VideoListener {

    final AdViewImpl adView;

    final JSONObject reportInfo;

    final AdLoader adLoader;// 外部类的

    @Override
    public final void onRewardVerify(boolean verified, int amount, String rewardName) {
        StringBuilder sb = new StringBuilder();
        sb.append("showLYVideo onRewardVerify:");
        sb.append(verified);
        sb.append("==");
        sb.append(amount);
        sb.append("==");
        sb.append(rewardName);
        // Amount and name pass through unchanged. For example, a verify call with 10 and "coin"
        // yields an item with amount 10 and name "coin".
        this.adView.getRewardDispatcher().onRewarded(new RewardItemImpl2(this, amount, rewardName));
    }

    @Override
    public final void onAdShow(){
        adView.getRewardDispatcher().onAdShown();
        if (reportInfo != null) {
            try {
                JSONArray reportUrls = reportInfo.getJSONArray("reportViewURL");
                ThreadPoolManager.getInstance().executor.execute(new TaskRunnable(reportUrls));
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    @Override
    public final void onAdVideoBarClick(){
        // Unlike onAdShow, a bar click fires only the click-report URLs and does not call the
        // reward dispatcher.
        if (reportInfo != null) {
            try {
                JSONArray reportUrls = reportInfo.getJSONArray("reportClickURL");
                ThreadPoolManager.getInstance().executor.execute(new TaskRunnable(reportUrls));
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    RewardVideoListener(AdLoader adLoader, AdViewImpl adView, JSONObject reportInfo) {//构造函数
        this.adLoader = adLoader;  // 外部类的
        this.adView = adView;
        this.reportInfo = reportInfo;
    }

    @Override
    public final void onRewardVideoCached() {
        StringBuilder sb = new StringBuilder();
        sb.append("showLYVideo onRewardVideoCached:");
        sb.append(VideoManager.getInstance(adView.getAdParameters().context).isReady());
        // Showing is triggered only from the cache callback. A not-ready manager here means no
        // show and no retry.
        if (VideoManager.getInstance(adView.getAdParameters().context).isReady()) {
            VideoManager.getInstance(adView.getAdParameters().context).showAd();
        }
    }

    /**
     * Completion is neither forwarded to the dispatcher nor reported.
     */
    @Override
    public final void onVideoComplete() {
    }

    @Override
    public final void onAdClose(){
        adView.getRewardDispatcher().onAdClosed();
    }

    @Override
    public final void onAdFailed(String error){
        adView.getRewardDispatcher().onAdLoadFailed();
    }
}
