/*
 * Opens the login screen when the user presses the positive button of the login prompt that
 * startScan shows to users who are not logged in.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.content.DialogInterface;

import com.alnevex.xxtuincom.ui.login.LoginActivity;

final class LoginClickListener implements DialogInterface.OnClickListener {
    final ShakeActivity activity;

    LoginClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        LoginActivity.launch(activity.getContext());
    }
}
