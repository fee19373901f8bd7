/*
 * Click handler that asks for confirmation before clearing the cache. It passes
 * ClearCacheDialogListener and null as the confirm dialog's two listeners.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.dialog.GciDialogManager2;

/**
 * 清除缓存按钮
 */
final class ClearCacheConfirmClickListener implements View.OnClickListener {
    private final SettingsActivity activity;

    ClearCacheConfirmClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GciDialogManager2.getInstance().showConfirmDialog(
                activity, true, "清除缓存", "是否确定清除缓存?", "确定", "取消",
                new ClearCacheDialogListener(activity), null);
    }
}
