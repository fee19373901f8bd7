/*
 * Dialog listener that logs out through SettingsActivity on any click, without checking which
 * button index was pressed.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.DialogInterface;

final class LogoutDialogListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    LogoutDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}
