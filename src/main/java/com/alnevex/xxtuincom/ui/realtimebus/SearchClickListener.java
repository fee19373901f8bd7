/*
 * Opens SearchActivity through startWithType, with both type arguments set to 1, when the view is
 * clicked. The real-time bus activity serves as the context.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

import com.alnevex.xxtuincom.ui.search.SearchActivity;

final class SearchClickListener implements View.OnClickListener {
    private final RealTimeBusActivity activity;

    @Override
    public final void onClick(View view) {
        SearchActivity.startWithType(activity, 1, 1);
    }

    SearchClickListener(RealTimeBusActivity activity) {
        this.activity = activity;
    }
}
