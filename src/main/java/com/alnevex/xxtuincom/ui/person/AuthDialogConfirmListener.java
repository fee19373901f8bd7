package com.alnevex.xxtuincom.ui.person;

import android.content.DialogInterface;

final class AuthDialogConfirmListener implements DialogInterface.OnClickListener {
    final AuthPersonalInfoActivity activity;

    AuthDialogConfirmListener(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Confirming the dialog logs out; the button index is not checked.
        activity.logout();
    }
}
