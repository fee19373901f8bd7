// Stand-in for the pelvaria SDK's interstitial ad view: the queue of ads the interstitial activity shows.
package com.pelvaria.adhubsdk.internal.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.pelvaria.adhubsdk.internal.activity.InterstitialActivityHandler;

import java.util.LinkedList;
import java.util.Queue;

public class InterstitialAdViewImpl extends FrameLayout {
    public static InterstitialAdViewImpl current;
    public final Queue<TimestampedView> adQueue = new LinkedList<>();
    public InterstitialActivityHandler activityHandler;
    public AdViewImpl.AdDispatcher adListenerDispatcher;
    public int backgroundColor;
    public boolean dismissOnInteraction;

    public InterstitialAdViewImpl(Context context) {
        super(context);
    }
}
