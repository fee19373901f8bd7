package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * Avatar: opens the personal info page, or login when logged out.
 */
final class MySelfAvatarClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    MySelfAvatarClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        fragment.openPersonalInfo();
    }
}
