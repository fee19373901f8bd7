/*
 * Handles the confirm button of the logout dialog. It ignores the dialog and the button index and
 * calls logout() on the PersonalInfoActivity.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.DialogInterface;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {

    final PersonalInfoActivity activity;

    LogoutConfirmListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}
