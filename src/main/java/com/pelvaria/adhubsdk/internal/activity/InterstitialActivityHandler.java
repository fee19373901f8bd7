/*
 * Shows a queued interstitial ad inside an AdActivity. create() proceeds only when the static
 * InterstitialAdViewImpl.current has an AdWebView at the head of its adQueue. It picks the theme
 * and builds a centered FrameLayout container. showInterstitialAd then drains stale queue entries,
 * attaches the first fresh AdWebView and sizes it from its creative dimensions. The handler
 * registers itself on the interstitial view, and switchContentView swaps the container's child
 * when the web view's current view changes.
 */
package com.pelvaria.adhubsdk.internal.activity;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pelvaria.adhubsdk.AdActivity;
import com.pelvaria.adhubsdk.R;
import com.pelvaria.adhubsdk.internal.DrabeNixManager;
import com.pelvaria.adhubsdk.internal.utilities.HaoboLog;
import com.pelvaria.adhubsdk.internal.utilities.ViewUtil;
import com.pelvaria.adhubsdk.internal.video.AdVideoView;
import com.pelvaria.adhubsdk.internal.view.AdViewWrapper;
import com.pelvaria.adhubsdk.internal.view.AdWebView;
import com.pelvaria.adhubsdk.internal.view.InterstitialAdViewImpl;
import com.pelvaria.adhubsdk.internal.view.TimestampedView;

public class InterstitialActivityHandler implements AdActivity.ActivityHandler {
    private Activity activity;
    private InterstitialAdViewImpl interstitialView;
    private AdWebView adWebView;
    private FrameLayout container;
    private long startTime;
    private AdViewWrapper currentView;
    /**
     * Set by onInteraction, so destroy does not report a second close for the same showing.
     */
    private boolean closeReported;

    @Override
    public final void create() {
        // This only peeks; showInterstitialAd removes the entry later. If any condition fails, no
        // content view is set at all.
        if (InterstitialAdViewImpl.current!=null&&InterstitialAdViewImpl.current.adQueue.peek()!=null&&InterstitialAdViewImpl.current.adQueue.peek().getView() instanceof AdWebView){
            activity.setTheme(R.style.DrabenixDialogStyle);
            AdWebView adWebView1 = (AdWebView) InterstitialAdViewImpl.current.adQueue.peek().getView();
            adWebView1.getSettings().setLoadsImagesAutomatically(true);
            // Fullscreen creatives get a transparent theme, no title and fullscreen window flags.
            // requestWindowFeature must run before setContentView, which this order keeps.
            if (adWebView1.fullscreen){
                activity.setTheme(R.style.Theme_Transparent);
                activity.requestWindowFeature(Window.FEATURE_NO_TITLE) ;//设置对话框属性为无标题
                //设置全屏
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            this.container = new FrameLayout(activity);
            // MATCH_PARENT in both directions with CENTER gravity.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
            container.setLayoutParams(layoutParams);
            activity.setContentView(container);
            // The "TIME" extra, or the current time when absent, is the reference for the age
            // check in showInterstitialAd.
            startTime = activity.getIntent().getLongExtra("TIME", System.currentTimeMillis());
            showInterstitialAd(InterstitialAdViewImpl.current);
        }
    }

    @Override
    public final void destroy() {
        // Reports close when a dispatcher exists, unless onInteraction already reported close
        // before finishing.
        if (!closeReported && interstitialView != null && interstitialView.adListenerDispatcher != null) {
            interstitialView.adListenerDispatcher.onAdClosed();
        }
    }

    @Override
    public final void close() {
        if (adWebView != null) {
            ViewUtil.removeFromParent(this.adWebView);
            adWebView.destroy();
            if (adWebView.secondaryWebView!=null){
                adWebView.secondaryWebView.destroy();
            }
        }
        if (this.interstitialView != null) {
            // Clears the registration made in showInterstitialAd. close() itself does not notify
            // the dispatcher; destroy() or onInteraction() does that.
            interstitialView.activityHandler = null;

        }
        activity.finish();
    }

    @Override
    public final void onInteraction() {
        // Interaction is ignored unless the view was configured to dismiss on interaction.
        if (interstitialView != null&&interstitialView.dismissOnInteraction && activity!=null) {
            if (interstitialView !=null && interstitialView.adListenerDispatcher!=null){
                interstitialView.adListenerDispatcher.onAdClosed();
                closeReported = true;
            }
            activity.finish();
        }
    }

    @Override
    public final WebView getWebView() {
        if (adWebView!=null){
            return this.adWebView;
        }else {
            return null;
        }
    }

    private void showInterstitialAd(InterstitialAdViewImpl interstitialAdViewImpl) {
        this.interstitialView = interstitialAdViewImpl;
        if (interstitialView == null) {
            return;
        }
        // Registering lets the interstitial view reach this handler until close() clears it again.
        interstitialView.activityHandler = this;
        FrameLayout frameLayout = this.container;
        InterstitialAdViewImpl interstitialAdViewImpl2 = this.interstitialView;
        String logTag = HaoboLog.interstitialLogTag;
        HaoboLog.debug(HaoboLog.getString(R.string.get_bg));
        frameLayout.setBackgroundColor(interstitialAdViewImpl2.backgroundColor);
        this.container.removeAllViews();
        if (interstitialView.getParent() != null) {
            ((ViewGroup) interstitialView.getParent()).removeAllViews();
        }
        // Skip queued ads older than 270 seconds or timestamped after the activity start.
        TimestampedView interstitialAd = this.interstitialView.adQueue.poll();
        // Example: with startTime 1,000,000 ms, an ad stamped 700,000 gives 300,000, which exceeds
        // 270,000, so it is discarded. An ad stamped 1,000,500 gives -500 and is discarded too.
        // Rejected entries are dropped, not requeued.
        while (interstitialAd != null && (startTime - interstitialAd.getTime() > 270000 || startTime - interstitialAd.getTime() < 0)) {
            String logTag2 = HaoboLog.baseLogTag;
            HaoboLog.warn(HaoboLog.getString(R.string.too_old));
            interstitialAd = this.interstitialView.adQueue.poll();
        }

        // If no entry survives, or it is not an AdWebView, the container stays empty.
        if (interstitialAd != null && (interstitialAd.getView() instanceof AdWebView)) {
            adWebView = (AdWebView) interstitialAd.getView();
            if (adWebView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) adWebView.getContext()).setBaseContext(activity);
                if (adWebView.secondaryWebView != null) {
                    ((MutableContextWrapper) adWebView.secondaryWebView.getContext()).setBaseContext(activity);
                }
            }
            // Orientation is forced to the ad's own setting unless the creative is 1x1 or the
            // device is already landscape (configuration value 2).
            boolean orientation=(adWebView.creativeHeight != 1 || adWebView.creativeWidth != 1) && activity.getResources().getConfiguration().orientation != 2;
            if (orientation) {
                AdActivity.setActivityOrientation(activity,adWebView.orientation);
            }
            currentView = adWebView.getCurrentView();
            // With a secondary web view, the current view wraps its content. Otherwise it is sized
            // creativeWidth×widthDp by creativeHeight×heightDp and centered. For example, 320×480
            // with factors of 2 becomes 640×960. Both orientation branches build identical params.
            if (adWebView.secondaryWebView != null) {
                this.container.addView(adWebView.getCurrentView().getView(), new FrameLayout.LayoutParams(-2, -2, 17));
            } else if (activity.getRequestedOrientation()!=1) {
                FrameLayout frameLayout2 = this.container;
                View view = adWebView.getCurrentView().getView();
                int creativeWidth = adWebView.creativeWidth;
                DrabeNixManager drabenixManager = DrabeNixManager.getInstance();
                int width = (int) (creativeWidth * drabenixManager.widthDp);
                int creativeHeight = adWebView.creativeHeight;
                DrabeNixManager drabenixManager2 = DrabeNixManager.getInstance();
                frameLayout2.addView(view, new FrameLayout.LayoutParams(width, (int) (creativeHeight * drabenixManager2.heightDp), 17));
            } else if (activity.getRequestedOrientation()==1) {
                FrameLayout frameLayout3 = this.container;
                View view2 = adWebView.getCurrentView().getView();
                int creativeWidth = adWebView.creativeWidth;
                DrabeNixManager drabenixManager3 = DrabeNixManager.getInstance();
                int width = (int) (creativeWidth * drabenixManager3.widthDp);
                int creativeHeight = adWebView.creativeHeight;
                DrabeNixManager drabenixManager4 = DrabeNixManager.getInstance();
                frameLayout3.addView(view2, new FrameLayout.LayoutParams(width, (int) (creativeHeight * drabenixManager4.heightDp), 17));
            }

            // The displayed view is recorded as currentView, so switchContentView can later detect
            // a change by reference.
            currentView.onAdded();
        }
    }

    /**
     * If the AdWebView's current view is a different object from the one shown, the old view is
     * removed and the new one fills the container and receives onAdded. The same reference leaves
     * everything unchanged. currentView must already have been set by showInterstitialAd.
     */
    public final void switchContentView() {
        if (adWebView != null) {
            AdViewWrapper currentViewTmp = this.adWebView.getCurrentView();
            if (currentViewTmp != currentView) {
                this.container.removeView(this.currentView.getView());
                if (currentViewTmp instanceof AdVideoView) {
                    // Both branches attach with MATCH_PARENT in each direction.
                    this.container.addView(currentViewTmp.getView(), new ViewGroup.LayoutParams(-1, -1));
                }  else {
                    this.container.addView(currentViewTmp.getView(), new ViewGroup.LayoutParams(-1, -1));
                }
                this.currentView = currentViewTmp;
                currentView.onAdded();
            }
        }
    }

    public InterstitialActivityHandler(Activity activity) {
        this.activity = activity;
    }
}
