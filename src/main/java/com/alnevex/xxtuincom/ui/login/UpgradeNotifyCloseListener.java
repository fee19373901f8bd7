/*
 * Click handler that finishes the upgrade notice activity and starts nothing else, unlike the
 * confirm listener.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

final class UpgradeNotifyCloseListener implements View.OnClickListener {
    private final AuthUpgradeNotifyActivity notifyActivity;

    @Override
    public final void onClick(View v) {
        this.notifyActivity.finish();
    }

    UpgradeNotifyCloseListener(AuthUpgradeNotifyActivity activity) {
        this.notifyActivity = activity;
    }

}
