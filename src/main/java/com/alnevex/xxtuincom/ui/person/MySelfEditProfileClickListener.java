/*
 * Keeps only the owning MySelfFragment and forwards every click on its view to that fragment's
 * openSettings, adding no checks of its own.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * Settings icon: opens the settings page.
 */
final class MySelfEditProfileClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    MySelfEditProfileClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        fragment.openSettings();
    }
}
