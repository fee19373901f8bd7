/*
 * Closes the profile fragment on tap by calling its finish(), through the onViewClick hook of
 * OnViewClickListenter.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class CloseClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    CloseClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        fragment.finish();
    }
}
