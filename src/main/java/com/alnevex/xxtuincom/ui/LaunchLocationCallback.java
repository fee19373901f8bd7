/*
 * Marks launch step 1 as done once a location result arrives; the location value itself is not
 * read here.
 */
package com.alnevex.xxtuincom.ui;

import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;

final class LaunchLocationCallback implements MyLoactionCallBack {
    final LaunchActivity activity;

    LaunchLocationCallback(LaunchActivity launchActivity) {
        activity = launchActivity;
    }

    @Override
    public final void onLocation(MyLocation result) {
        activity.addStep(1);
    }
}
