/*
 * Hosts an MRAID fullscreen expansion in an AdActivity, using the container, view and listener
 * that AdViewImpl holds statically. create() moves that container into the activity, rebinds the
 * AdWebView's context and points the MraidView at this activity. It then tells the listener that
 * creation finished. destroy() clears that link and notifies the MraidView that fullscreen closed.
 */
package com.pelvaria.adhubsdk.internal.activity;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import com.pelvaria.adhubsdk.AdActivity;
import com.pelvaria.adhubsdk.internal.utilities.HaoboLog;
import com.pelvaria.adhubsdk.internal.utilities.ViewUtil;
import com.pelvaria.adhubsdk.internal.view.AdViewImpl;
import com.pelvaria.adhubsdk.internal.view.AdWebView;
import com.pelvaria.adhubsdk.internal.view.MraidView;

public class MraidActivityHandler implements AdActivity.ActivityHandler {
    private AdWebView adWebView;
    private MraidView mraidView = null;
    private Activity activity;



    @Override
    public final void create() {
        // Both the container and the MraidView must be set. Otherwise the error is logged and the
        // activity finishes.
        if (AdViewImpl.getMraidFullscreenContainer()!=null&&AdViewImpl.getMraidFullscreenView()!=null){
            // Detaching first is required, because setContentView adds the view to a new parent,
            // which throws if it already has one.
            ViewUtil.removeFromParent(AdViewImpl.getMraidFullscreenContainer());
            activity.setContentView(AdViewImpl.getMraidFullscreenContainer());
            // Only an AdWebView as the first child is taken as the web view.
            if (AdViewImpl.getMraidFullscreenContainer().getChildAt(0) instanceof AdWebView){
                adWebView =(AdWebView) AdViewImpl.getMraidFullscreenContainer().getChildAt(0);

            }
            if (adWebView.getContext() instanceof MutableContextWrapper){
                ((MutableContextWrapper) adWebView.getContext()).setBaseContext(activity);
            }
            mraidView = AdViewImpl.getMraidFullscreenView();
            // destroy() resets this link to null before calling onFullscreenClosed.
            mraidView.fullscreenActivity = activity;
            if (AdViewImpl.getMraidFullscreenListener()!=null){
                AdViewImpl.getMraidFullscreenListener().onCreateCompleted();
            }
        }else {
            String logTag = HaoboLog.baseLogTag;
            HaoboLog.error("Launched MRAID Fullscreen activity with invalid properties");
            activity.finish();
        }
    }

    public MraidActivityHandler(Activity activity1) {
        this.activity = activity1;
    }

    @Override
    public final void destroy() {
        if (this.mraidView!=null){
            mraidView.fullscreenActivity = null;
            mraidView.onFullscreenClosed();
        }
        this.mraidView = null;
    }

    /**
     * All cleanup for this handler happens in destroy().
     */
    @Override
    public final void close() {

    }

    @Override
    public final void onInteraction() {
    }

    @Override
    public final WebView getWebView() {
        return adWebView;
    }

}
