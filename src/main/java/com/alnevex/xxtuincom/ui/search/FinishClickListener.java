/*
 * Closes the owning MapSearchActivity when the bound view is clicked, without setting a result
 * here.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private final MapSearchActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    FinishClickListener(MapSearchActivity mapSearchActivity) {
        this.activity = mapSearchActivity;
    }
}
