/*
 * Clears the cache after confirmation. One ClearCacheUtil clears the external cache, the internal
 * cache and the cookies. The saved history is cleared next, and a success toast is shown last.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.DialogInterface;

import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.tool.ClearCacheUtil;

final class ClearCacheDialogListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    ClearCacheDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ClearCacheUtil clearCacheUtil = new ClearCacheUtil(activity);
        clearCacheUtil.clearExternalCache();
        clearCacheUtil.clearInternalCache();
        clearCacheUtil.clearCookies();
        HistoryPreference.getInstance().clearHistory().apply();
        activity.showToast("操作成功");
    }
}
