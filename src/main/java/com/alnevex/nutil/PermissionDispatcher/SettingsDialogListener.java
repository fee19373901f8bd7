package com.alnevex.nutil.PermissionDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Handles the positive button. The result returns to the caller's onActivityResult with
 * requestCode.
 */
final class SettingsDialogListener implements OnClickListener {

    final AppSettingsDialog dialog;
    final Context context;
    final Object caller;
    final int requestCode;

    SettingsDialogListener(AppSettingsDialog appSettingsDialog, Context context, Object caller, int requestCode) {
        this.dialog = appSettingsDialog;
        this.context = context;
        this.caller = caller;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The details page is chosen by a package: URI for this app. A caller that is none of the
        // three types opens nothing.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));

        // if caller's class is Activity,it's subclass of Context so just invoke startActivityForResult
        if (caller instanceof Activity) {
            ((Activity) caller).startActivityForResult(intent, requestCode);
            return;
        }

        // if caller's class isn't Activity,maybe it's a fragment.
        // if caller's class is Fragment of android.support.v4,use method in it directly
        if (caller instanceof android.support.v4.app.Fragment) {
            ((android.support.v4.app.Fragment) caller).startActivityForResult(intent, requestCode);
            return;
        }

        // if caller's class is android.app.Fragment
        if (caller instanceof android.app.Fragment) {
            ((android.app.Fragment) caller).startActivityForResult(intent, requestCode);
        }
    }
}
