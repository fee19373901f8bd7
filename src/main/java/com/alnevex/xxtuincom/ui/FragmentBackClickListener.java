/*
 * Back action for the fragment's web view. It steps back in history when possible, and otherwise
 * loads the fragment's starting url again.
 */
package com.alnevex.xxtuincom.ui;

import android.view.View;

final class FragmentBackClickListener implements View.OnClickListener {
    final H5tmlFragment fragment;

    FragmentBackClickListener(H5tmlFragment h5tmlFragment) {
        fragment = h5tmlFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.binding.webView.canGoBack()) {
            fragment.binding.webView.goBack();
        } else {
            fragment.binding.webView.loadUrl(fragment.url);
        }
    }
}
