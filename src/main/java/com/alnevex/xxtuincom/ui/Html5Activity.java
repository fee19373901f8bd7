/*
 * Hosts a web page that can reach this activity through two JavaScript objects, ticket and subway.
 * Through them the page can ask for the user id, share text, report a missing login or read the
 * data extra. onCreate configures the settings, clients and bridges before loading the url, then
 * requests the ads for the position when a code extra is present. onDestroy blanks and detaches
 * the web view before destroying it.
 */
package com.alnevex.xxtuincom.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SortAdvertisementQuery;
import com.alnevex.xxtuincom.databinding.ActivityHtml5Binding;
import com.alnevex.xxtuincom.ui.login.LoginActivity;

/**
 * 网页: shows the "url" extra with the "title" extra in the toolbar. A module "code" also loads the
 * banner ads of that position; "data" is handed to the page's subway script. Pages reach the user
 * id and sharing through WebBusTicketInterface.
 */
public class Html5Activity extends AppActivity implements WebBusTicketInterface.BusTicketInterface, SubWayInterface.SubWayModelInterface {

    View progressBar;
    WebView webView;
    String ticket;
    private String data;

    public static void startWithTitle(Context context, String url, String title) {
        // An empty code skips the ad request, because onCreate checks it with TextUtils.isEmpty.
        startWithCode(context, url, title, "");
    }

    public static void startWithCode(Context context, String url, String title, String code) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * No code extra is set here, so getStringExtra returns null and no ads are requested.
     */
    public static void startWithData(Context context, String url, String title, String data) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHtml5Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_html5);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        setToolbarTitle(getIntent().getStringExtra("title"), 2);
        data = getIntent().getStringExtra("data");
        webView = binding.webView;
        progressBar = binding.progressBar;

        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        // Geolocation state is kept in the app-private directory named database.
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        webView.setWebViewClient(new Html5WebViewClient(this));
        webView.setWebChromeClient(new Html5ChromeClient(this));
        webView.setDownloadListener(new Html5DownloadListener(this));
        WebBusTicketInterface ticketInterface = new WebBusTicketInterface();
        ticketInterface.listener = this;
        // Exposes ticketInterface to page scripts as the global object ticket; only methods
        // annotated for JavaScript can be called from the page.
        webView.addJavascriptInterface(ticketInterface, "ticket");
        SubWayInterface subWayInterface = new SubWayInterface();
        subWayInterface.model = this;
        webView.addJavascriptInterface(subWayInterface, "subway");
        webView.loadUrl(getIntent().getStringExtra("url"));

        String code = getIntent().getStringExtra("code");
        if (!TextUtils.isEmpty(code)) {
            SortAdvertisementQuery query = new SortAdvertisementQuery();
            // The code extra is sent as the ad position id; Html5AdTypeToken and Html5AdCallback
            // hold this activity to handle the reply.
            query.positoinid = code;
            HttpDataController.getInstance().requestWithTypeToken("system/advertise/getAd", query, new Html5AdTypeToken(this), new Html5AdCallback(this));
        }
    }

    @Override
    public void onUserInfo(String callback, String uid) {
        // Bridge methods run on a WebView background thread, so the reply to the page is posted to
        // the UI thread, where WebView calls must happen.
        runOnUiThread(new JavascriptCallRunnable(this, callback, uid));
    }

    @Override
    public void onShareData(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    public void onNotLoggedIn(String callback) {
        // The callback name is not used, so the page gets no reply and only the login screen
        // opens.
        LoginActivity.launch(this);
    }

    @Override
    public String getSubWayData() {
        // Null when the activity was started without startWithData.
        return data;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            // Consuming the key keeps the activity open while the page can still go back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loads a blank page first to stop the page's scripts, then removes the view from its
            // parent, because destroy must not run while the view is still attached.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Cleared so that the null check above skips this cleanup if it runs again.
            webView = null;
        }
        super.onDestroy();
    }
}
