/*
 * Runs when the clear-cache dialog is confirmed. It clears external and internal cache, cookies
 * and stored history, then shows a success toast; the button index is not checked.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.DialogInterface;

import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.tool.ClearCacheUtil;

final class ClearCacheConfirmListener implements DialogInterface.OnClickListener {

    final ClearCacheClickListener owner;

    ClearCacheConfirmListener(ClearCacheClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A new ClearCacheUtil is built from the fragment's activity on every confirmation.
        ClearCacheUtil clearCacheUtil = new ClearCacheUtil(owner.fragment.activity);
        clearCacheUtil.clearExternalCache();
        clearCacheUtil.clearInternalCache();
        clearCacheUtil.clearCookies();
        HistoryPreference.getInstance().clearHistory().apply();
        owner.fragment.showToast("操作成功");
    }
}
