/*
 * Starts the login screen from the home activity when any button of a dialog is pressed.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.content.DialogInterface;

import com.alnevex.xxtuincom.ui.login.LoginActivity;

final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    LoginDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // whichButton is ignored, so every button of the dialog leads to the login screen.
        LoginActivity.launch(activity);
    }
}
