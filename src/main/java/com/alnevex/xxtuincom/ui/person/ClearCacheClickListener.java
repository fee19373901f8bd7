/*
 * On tap, shows a confirm dialog about clearing the cache over the fragment's activity. The
 * clearing itself happens only in ClearCacheConfirmListener, which gets this listener so it can
 * reach the fragment; the final listener argument is null.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;
import com.alnevex.nutil.dialog.GciDialogManager2;

final class ClearCacheClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    ClearCacheClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        GciDialogManager2.getInstance().showConfirmDialog(
                fragment.activity,
                true,
                "清除缓存",
                "是否确定清除缓存?",
                "确定",
                "取消", new ClearCacheConfirmListener(this), null
        );
    }
}
