/*
 * Pull-to-refresh reloads the fragment's web view and clears the spinner at once, without waiting
 * for the page to finish loading.
 */
package com.alnevex.xxtuincom.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final H5tmlFragment fragment;

    FragmentRefreshListener(H5tmlFragment h5tmlFragment) {
        fragment = h5tmlFragment;
    }

    @Override
    public final void onRefresh() {
        fragment.binding.webView.reload();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
