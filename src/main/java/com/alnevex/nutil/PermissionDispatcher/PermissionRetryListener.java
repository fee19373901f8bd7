/*
 * Dialog button listener that re-sends the stored permission request through requestPermissions2,
 * whatever dialog or button triggered it.
 */
package com.alnevex.nutil.PermissionDispatcher;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class PermissionRetryListener implements OnClickListener {


    final Object caller;
    final String[] permissions;
    final int requestCode;

    PermissionRetryListener(Object caller, String[] permissions, int requestCode) {
        this.caller = caller;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // requestPermissions2 repeats the caller type check, so an unsupported caller throws at
        // click time.
        PermissionDispatcher.requestPermissions2(caller, permissions, requestCode);
    }
}
