/*
 * Handles the only button of the non-cancellable permission notice. It sets up the shake detector
 * and scanner with whatever permissions were granted.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.content.DialogInterface;

final class PermissionNoticeOkListener implements DialogInterface.OnClickListener {
    final ShakeActivity activity;

    PermissionNoticeOkListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.initBluetoothScanner();
    }
}
