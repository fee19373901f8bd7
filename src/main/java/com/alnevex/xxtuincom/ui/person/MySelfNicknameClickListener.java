/*
 * Keeps only the owning MySelfFragment and forwards every click on its view to that fragment's
 * openMode, adding no checks of its own.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * Pattern row: opens the mode choice.
 */
final class MySelfNicknameClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    MySelfNicknameClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        fragment.openMode();
    }
}
