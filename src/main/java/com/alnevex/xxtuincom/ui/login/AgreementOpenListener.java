/*
 * Click handler that opens the local HTML5 page titled as the user registration agreement, using
 * the register-or-forget activity only as the launching context.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

import com.alnevex.xxtuincom.ui.LocalHtml5Activity;

final class AgreementOpenListener implements View.OnClickListener {
    final RegisterOrFrogetActivity registerActivity;

    AgreementOpenListener(RegisterOrFrogetActivity activity) {
        registerActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        LocalHtml5Activity.start(this.registerActivity.getContext(), "用户注册协议");
    }
}
