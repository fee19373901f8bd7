// Stand-in for the ly.adpoymer view event reporter: hands display (2) and click (3) events to the AdTracker.
package com.ly.adpoymer.view;

import android.content.Context;

import com.ly.adpoymer.feed.AdTracker;
import com.ly.adpoymer.model.ConfigResponseModel;

public class AdEventReporter {

    public static void report(Context context, ConfigResponseModel.Config config, int type, int source, float downX, float downY, float upX, float upY) {
        AdTracker.getInstance(context).reportEvent(context, config, type, source, "", downX, downY, upX, upY);
    }

    public static void reportEvent(Context context, ConfigResponseModel.Config config, int type, int source, float downX, float downY, float upX, float upY) {
        report(context, config, type, source, downX, downY, upX, upY);
    }
}
