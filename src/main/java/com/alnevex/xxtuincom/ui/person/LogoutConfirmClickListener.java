/*
 * Click handler that shows a confirm dialog asking whether to leave the current account.
 * LogoutDialogListener and null are passed as its two listeners.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.dialog.GciDialogManager2;

/**
 * 注销
 */
final class LogoutConfirmClickListener implements View.OnClickListener {
    private final SettingsActivity activity;

    LogoutConfirmClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GciDialogManager2.getInstance().showConfirmDialog(
                activity, true, "退出登录", "确定退出当前账号?", "确定", "取消",
                new LogoutDialogListener(activity), null);
    }
}
