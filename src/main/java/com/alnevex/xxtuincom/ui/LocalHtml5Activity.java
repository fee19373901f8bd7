/*
 * Shows the page bundled as assets/index.html in a WebView, with JavaScript, file access, zoom and
 * geolocation enabled and a title taken from the launching intent. The back key walks back through
 * the WebView history and closes the activity once there is none left. onDestroy blanks, detaches
 * and destroys the WebView before the activity goes away.
 */
package com.alnevex.xxtuincom.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alnevex.nutil.control.progress.Material.MaterialProgressBar;
import com.alnevex.xxtuincom.R;

public class LocalHtml5Activity extends AppActivity {

   private WebView  webView;
   private MaterialProgressBar   progressBar;
    /**
     * The title travels under the "title" extra and is read back in onCreate for the toolbar.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, LocalHtml5Activity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html5);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        String title = getIntent().getStringExtra("title");
        setToolbarTitle(title, 2);
        webView = findViewById(R.id.web_view);
        progressBar=findViewById(R.id.progress);
        progressBar.setVisibility(View.GONE);
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");

        settings.setSupportZoom(true);          //支持缩放网页，默认true
        // The later setBuiltInZoomControls(true) call overrides this one, so pinch zoom works
        // while setDisplayZoomControls(false) keeps the on-screen buttons hidden.
        settings.setBuiltInZoomControls(false); //设置有无缩放按钮
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        // -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
        settings.setCacheMode(-1);
        settings.setJavaScriptEnabled(true);//使用js
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);

        //support zoom，设置此属性，可任意比例缩放
        settings.setBuiltInZoomControls(true); //设置有无缩放按钮

        //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setBlockNetworkImage(false);
        //设置地理数据库路径
        String dir = getApplicationContext().getDir("database", MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(dir);
        //启用定位功能
        settings.setGeolocationEnabled(true);
        webView.setWebChromeClient(chromeClient);
        webView.loadUrl("file:///android_asset/index.html");


    }

    /**
     * A field initializer runs at construction, before onCreate, so setWebChromeClient receives a
     * non-null client.
     */
    WebChromeClient chromeClient=new LocalChromeClient(this);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one page back in the history and consumes the key. With no history it finishes
        // the activity and still passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // This covers back presses that arrive through onBackPressed rather than onKeyDown, with
        // the same rule about history.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is blanked and its history cleared, then it is removed from its parent
            // before destroy. Setting the field to null makes a repeated call skip this block.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
