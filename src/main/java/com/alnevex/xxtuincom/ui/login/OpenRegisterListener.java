/*
 * Opens JWRegisterOrFrogetActivity with type 1, which the submit listener there routes to
 * registration; this listener is a plain View.OnClickListener.
 */
package com.alnevex.xxtuincom.ui.login;

import android.view.View;

final class OpenRegisterListener implements View.OnClickListener {
    final LoginActivity activity;

    OpenRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JWRegisterOrFrogetActivity.start(activity.getContext(), 1);
    }
}
