/*
 * Opens the login screen when the user accepts the login prompt shown by the call button;
 * AlertDialog closes the prompt itself after the click.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus;

import android.content.DialogInterface;

import com.alnevex.xxtuincom.ui.login.LoginActivity;

final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    private final ZhuJiangCallBusActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LoginActivity.launch(activity.getContext());
    }

    LoginDialogClickListener(ZhuJiangCallBusActivity activity) {
        this.activity = activity;
    }
}
