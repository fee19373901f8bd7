/*
 * Click handler that checks for a newer app version. It creates the activity's GetNewsAppUtil
 * once, with a CheckAppUpdateListener, and reuses it on later clicks.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.tool.GetNewsAppUtil;

/**
 * 检测最新版本
 */
final class CheckAppUpdateClickListener implements View.OnClickListener {
    private final SettingsActivity activity;

    CheckAppUpdateClickListener(SettingsActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        if (activity.newsAppUtil == null) {
            activity.newsAppUtil = GetNewsAppUtil.create(new CheckAppUpdateListener(activity));
        }
        activity.newsAppUtil.checkNewVersion(activity);
    }
}
