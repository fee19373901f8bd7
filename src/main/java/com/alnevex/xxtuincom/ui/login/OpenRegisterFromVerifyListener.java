/*
 * Opens the register screen with type 1 from the code-login screen; unlike the LoginActivity
 * listeners, it targets RegisterOrFrogetActivity rather than JWRegisterOrFrogetActivity.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * 打开注册
 */
final class OpenRegisterFromVerifyListener extends OnViewClickListenter {

    final LoginByVerifyCodeActivity activity;

    OpenRegisterFromVerifyListener(LoginByVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        RegisterOrFrogetActivity.start(activity.getContext(), 1);
    }
}
