/*
 * Keeps only the owning MySelfFragment and forwards every click on its view to that fragment's
 * openPromotion, adding no checks of its own.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * Coupon row: opens the promotion page.
 */
final class MySelfOrdersClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    MySelfOrdersClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        fragment.openPromotion();
    }
}
