/*
 * Opens JWRegisterOrFrogetActivity with type 2, the value that RegisterSubmitClickListener and
 * SendCodeClickListener route to the password-reset path.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class OpenForgetPasswordListener extends OnViewClickListenter {
    final LoginActivity activity;

    OpenForgetPasswordListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        JWRegisterOrFrogetActivity.start(activity.getContext(), 2);
    }
}
