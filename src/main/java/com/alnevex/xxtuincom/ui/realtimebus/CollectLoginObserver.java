/*
 * Handles the result of loading the fragment's collection list: success fills the adapter and
 * shows the list, a NullPointerException asks the user to log in through a confirm dialog, and
 * other errors show the offline view.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

final class CollectLoginObserver extends ViewModelObserver {
    final RealTimeBusFragment fragment;

    CollectLoginObserver(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        List list = (List) data;
        fragment.adapter.mList = list;
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.dataList.showRecyclerView();
        fragment.binding.dataList.hideProgressView();
    }

    @Override
    public void onError(Throwable throwable) {
        // A NullPointerException is the login-needed case: the dialog's confirm button routes
        // through CollectLoginClickListener to LoginActivity, the cancel button has no listener,
        // and the empty view shows behind the dialog.
        if (throwable instanceof NullPointerException) {
            GciDialogManager2.getInstance().showConfirmDialog(fragment.activity,
                    false,
                    "登录",
                    "收藏功能需要用户登录",
                    "登录",
                    "取消",
                    new CollectLoginClickListener(this),
                    null);
            fragment.binding.dataList.showEmpty();
        } else {
            fragment.binding.dataList.showOffNetwork();
        }
    }

    @Override
    public void onLoading() {
        fragment.binding.dataList.showProgress();
    }
}
