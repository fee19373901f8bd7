/*
 * Runs the in-app browser screen for an AdActivity, reusing a WebView queued in the static
 * webViewPool. create() takes the next pooled WebView and swaps it into the layout where the
 * placeholder web_view sat. It then wires the navigation buttons and clients, and applies button
 * backgrounds from a BrowserBridge matched by the intent's "bridgeid" extra. The click listeners
 * call back into the static helpers to finish the activity or hand a URL to an external app.
 * close() detaches and destroys the WebView.
 */
package com.pelvaria.adhubsdk.internal.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.pelvaria.adhubsdk.AdActivity;
import com.pelvaria.adhubsdk.R;
import com.pelvaria.adhubsdk.internal.utilities.HaoboLog;
import com.pelvaria.adhubsdk.internal.utilities.StringUtil;
import com.pelvaria.adhubsdk.internal.utilities.ViewUtil;
import com.pelvaria.adhubsdk.internal.view.AdViewImpl;

import java.util.LinkedList;

public class BrowserActivityHandler implements AdActivity.ActivityHandler {
    /**
     * create() polls this queue, so each queued WebView is taken by a single activity. An empty
     * queue makes the browser finish immediately.
     */
    public static  LinkedList<WebView> webViewPool = new LinkedList();
    Activity activity;
    WebView webView;

    public BrowserActivityHandler(Activity activity1){
        activity=activity1;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @TargetApi(17)
    public final void create() {
        activity.setTheme(R.style.drabenixTheme);
        activity.setContentView(R.layout.activity_in_app_browser);
        webView = webViewPool.poll();
        // With no pooled view, or one without settings, nothing can be shown, so the activity
        // finishes after only the content view was set.
        if (webView==null||webView.getSettings()==null){
            activity.finish();
            return;
        }

        // Rebinding the wrapper's base context makes the pooled view's context refer to this
        // activity while it is displayed.
        if (webView.getContext() instanceof MutableContextWrapper){
            ((MutableContextWrapper) webView.getContext()).setBaseContext(activity);
        }

        // The layout's placeholder WebView is removed, and the pooled one is inserted at the same
        // child index with the same layout params. It therefore takes the placeholder's place
        // among the toolbar views.
        WebView sdkWebView = (WebView) activity.findViewById(R.id.web_view);
        ViewGroup.LayoutParams layoutParams = sdkWebView.getLayoutParams();
        ViewGroup originalParent = (ViewGroup)sdkWebView.getParent();
        int index = originalParent.indexOfChild(sdkWebView);
        originalParent.removeView(sdkWebView);

        // Detaching first is required, because addView throws if the view still has a parent.
        ViewUtil.removeFromParent(webView);
        webView.setLayoutParams(layoutParams);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        originalParent.addView(webView,index);

        ImageButton backButton = (ImageButton) activity.findViewById(R.id.browser_back);
        ImageButton forwardButton = (ImageButton) activity.findViewById(R.id.browser_forward);
        ImageButton openBrowserButton = (ImageButton) activity.findViewById(R.id.open_browser);
        ImageButton refreshButton = (ImageButton) activity.findViewById(R.id.browser_refresh);
        ProgressBar progressBar = (ProgressBar) activity.findViewById(R.id.progress_bar);

        // Both navigation buttons start disabled and are then handed to BrowserWebViewClient
        // below.
        backButton.setEnabled(false);
        forwardButton.setEnabled(false);
        // From API 17 the back icon is the play icon mirrored by a negative X scale. Older
        // versions lack setLayoutDirection, so IconRotateTask is posted to build a rotated bitmap
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Drawable drawable = activity.getResources().getDrawable(android.R.drawable.ic_media_play).mutate();
            backButton.setScaleX(-1.0f);
            backButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            backButton.setImageDrawable(drawable);
        } else {
            backButton.post(new IconRotateTask(this,forwardButton,backButton));
        }

        String intentId = activity.getIntent().getStringExtra("bridgeid");
        if (intentId !=null) {
            AdViewImpl.BrowserBridge bridge=null;
            // Every pending bridge whose id matches is removed from the shared list. If several
            // match, the last one supplies the drawables.
            for (Pair pair : AdViewImpl.BrowserBridge.pendingBridges) {
                if (((String) pair.first).equals(intentId)) {
                    bridge = (AdViewImpl.BrowserBridge) pair.second;
                    AdViewImpl.BrowserBridge.pendingBridges.remove(pair);
                }
            }

            if (bridge!=null){
                // setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    backButton.setBackground(bridge.backDrawable);
                    forwardButton.setBackground(bridge.forwardDrawable);
                    refreshButton.setBackground(bridge.refreshDrawable);
                }else {
                    backButton.setBackgroundDrawable(bridge.backDrawable);
                    forwardButton.setBackgroundDrawable(bridge.forwardDrawable);
                    refreshButton.setBackgroundDrawable(bridge.refreshDrawable);
                }
            }
        }

        backButton.setOnClickListener(new BackClickListener(this));
        forwardButton.setOnClickListener(new ForwardClickListener(this));
        refreshButton.setOnClickListener(new RefreshClickListener(this));
        openBrowserButton.setOnClickListener(new OpenBrowserClickListener(this));
        webView.setDownloadListener(new BrowserDownloadListener(this));
        webView.setWebViewClient(new BrowserWebViewClient(this,backButton,forwardButton));
        webView.setWebChromeClient(new BrowserChromeClient(this,activity,progressBar));

    }

    static void finishActivity(BrowserActivityHandler handler) {
        handler.activity.finish();
    }

    // Opens the url outside the app, then closes the in-app browser.
    static void openInExternalBrowser(BrowserActivityHandler handler, String url) {
        Uri uri;
        // An empty url yields a null Uri. It is only logged, and the browser stays open.
        if (StringUtil.isEmpty(url)) {
            uri = null;
        } else {
            uri = Uri.parse(url);
        }
        if (uri == null) {
            String logTag = HaoboLog.browserLogTag;
            HaoboLog.warn(HaoboLog.getString(R.string.opening_url_failed, url));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                handler.activity.startActivity(intent);
                // On success the WebView is destroyed and the activity finished. If no app handles
                // the intent, only a warning is logged and both stay open.
                handler.close();
                handler.activity.finish();
            } catch (ActivityNotFoundException e) {
                String logTag = HaoboLog.browserLogTag;
                HaoboLog.warn(HaoboLog.getString(R.string.opening_url_failed, url));
            }
        }
    }

    @Override
    public final void destroy() {

    }

    @Override
    public final void close() {
        // webView is still null when create() found an empty pool, so close() then does nothing.
        if (webView!=null){
            ViewUtil.removeFromParent(webView);
            webView.destroy();
        }
    }

    @Override
    public final void onInteraction() {

    }

    @Override
    public final WebView getWebView() {
        return webView;
    }


}
