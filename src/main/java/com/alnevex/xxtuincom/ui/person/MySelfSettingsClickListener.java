package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * Feedback row: opens the feedback page, or login when logged out.
 */
final class MySelfSettingsClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    MySelfSettingsClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        fragment.openFeedback();
    }
}
