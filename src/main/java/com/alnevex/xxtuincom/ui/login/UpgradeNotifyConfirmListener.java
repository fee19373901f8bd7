/*
 * Click handler that opens the register-or-forget screen in type 2, the mode whose submit checks
 * passwords and calls resetPassword, and then closes the upgrade notice.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

final class UpgradeNotifyConfirmListener implements View.OnClickListener {
    private final AuthUpgradeNotifyActivity notifyActivity;

    @Override
    public final void onClick(View v) {
        AuthUpgradeNotifyActivity activity = this.notifyActivity;
        RegisterOrFrogetActivity.start(activity, 2);
        activity.finish();
    }

    UpgradeNotifyConfirmListener(AuthUpgradeNotifyActivity activity) {
        this.notifyActivity = activity;
    }

}
