/*
 * Click handler that closes the search screen by finishing the SearchActivity it was built with,
 * whatever view was clicked.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    CloseClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
