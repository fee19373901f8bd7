/*
 * Starts a Bluetooth search whenever ShakeManager reports a shake. ShakeActivity sets a new one on
 * each onResume.
 */
package com.alnevex.xxtuincom.ui.shake;

import com.alnevex.xxtuincom.widget.shake.ShakeListener;

final class ShakeEventListener implements ShakeListener {
    final ShakeActivity activity;

    ShakeEventListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShake() {
        activity.startScan();
    }
}
