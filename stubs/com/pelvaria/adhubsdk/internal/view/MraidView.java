// Stand-in for the pelvaria SDK's MRAID ad view: the activity showing it full screen; nothing to restore on close.
package com.pelvaria.adhubsdk.internal.view;

import android.app.Activity;

public class MraidView {
    public Activity fullscreenActivity;

    public void onFullscreenClosed() {
    }
}
