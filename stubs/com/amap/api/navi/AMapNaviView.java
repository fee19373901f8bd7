// Stand-in for the AMap navigation SDK (needs a device): the navigation screen's view, a plain empty frame
// that keeps the last lifecycle call its activity forwarded, as the device's view acts on them.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {
    /** "created", "resumed", "paused" or "destroyed": the last lifecycle call forwarded, "" before any. */
    public String lifecycle = "";

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        lifecycle = "created";
    }

    public void onResume() {
        lifecycle = "resumed";
    }

    public void onPause() {
        lifecycle = "paused";
    }

    public void onDestroy() {
        lifecycle = "destroyed";
    }
}
