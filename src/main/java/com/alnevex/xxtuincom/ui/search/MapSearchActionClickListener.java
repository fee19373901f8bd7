/*
 * Opens MapChooseActivity from MapSearchActivity through its static start helper when the bound
 * view is clicked.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

final class MapSearchActionClickListener implements View.OnClickListener {
    final MapSearchActivity activity;

    MapSearchActionClickListener(MapSearchActivity mapSearchActivity) {
        this.activity = mapSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        MapChooseActivity.start(this.activity);
    }
}
