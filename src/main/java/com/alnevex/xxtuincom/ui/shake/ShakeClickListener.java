/*
 * Starts a Bluetooth search when the shake image on ShakeActivity is tapped, the same action as a
 * physical shake.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.view.View;

final class ShakeClickListener implements View.OnClickListener {
    final ShakeActivity activity;

    ShakeClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startScan();
    }
}
