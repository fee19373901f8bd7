/*
 * Keeps only the owning MySelfFragment and forwards every click on its view to that fragment's
 * openLogin, adding no checks of its own.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * Login text: opens the login page.
 */
final class MySelfWalletClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    MySelfWalletClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        fragment.openLogin();
    }
}
