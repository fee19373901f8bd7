/*
 * Handles the cancel button of the app-settings dialog shown after a denial. It sets up the shake
 * detector and scanner anyway, without the missing permissions.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.content.DialogInterface;

final class PermissionSettingsCancelListener implements DialogInterface.OnClickListener {
    final ShakeActivity activity;

    PermissionSettingsCancelListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.initBluetoothScanner();
    }
}
