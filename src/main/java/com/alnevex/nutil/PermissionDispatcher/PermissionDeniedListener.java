package com.alnevex.nutil.PermissionDispatcher;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import java.util.Arrays;

final class PermissionDeniedListener implements OnClickListener {
    final Object caller;
    final int requestCode;
    final String[] permissions;

    PermissionDeniedListener(Object caller, int requestCode, String[] permissions) {
        this.caller = caller;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    /**
     * Cancel reports all requested permissions as denied without asking the system. Callers not
     * implementing PermissionCallbacks get no notice.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When denying the permission, notify the callback
        // The app can then decide what to do without the required permissions
        if (caller instanceof PermissionDispatcher.PermissionCallbacks) {
            ((PermissionDispatcher.PermissionCallbacks) caller).onPermissionsDenied(Arrays.asList(permissions));
        }
    }
}
