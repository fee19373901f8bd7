/*
 * Handles the positive button of the GPS prompt by opening the system location settings from the
 * current activity. Request code 44 tells that activity's onActivityResult which request returned.
 */
package com.alnevex.xxtuincom.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.alnevex.nutil.base.app.AppActivityManager;

/**
 * GPS设置点击监听
 */
final class GpsSettingsClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //跳转GPS设置界面
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        AppActivityManager.getInstance().getCurrentActivity().startActivityForResult(intent, 44);
    }
}
