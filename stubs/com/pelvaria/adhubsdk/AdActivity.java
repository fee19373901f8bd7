// Stand-in for the pelvaria SDK's ad activity: hosts the bundled browser, interstitial or MRAID
// handler named by the "ACTIVITY_TYPE" extra and passes it the activity's life cycle.
package com.pelvaria.adhubsdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.pelvaria.adhubsdk.internal.activity.BrowserActivityHandler;
import com.pelvaria.adhubsdk.internal.activity.InterstitialActivityHandler;
import com.pelvaria.adhubsdk.internal.activity.MraidActivityHandler;

public class AdActivity extends Activity {

    public interface ActivityHandler {
        void create();

        void destroy();

        void close();

        void onInteraction();

        WebView getWebView();
    }

    private ActivityHandler handler;

    public static void setActivityOrientation(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("ACTIVITY_TYPE");
        if ("BROWSER".equals(type)) {
            handler = new BrowserActivityHandler(this);
        } else if ("MRAID".equals(type)) {
            handler = new MraidActivityHandler(this);
        } else {
            handler = new InterstitialActivityHandler(this);
        }
        handler.create();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        handler.onInteraction();
    }

    @Override
    public void onBackPressed() {
        handler.close();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.destroy();
        super.onDestroy();
    }
}
