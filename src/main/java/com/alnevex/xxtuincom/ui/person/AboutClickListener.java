/*
 * Opens the about screen from the profile fragment: a tap on the bound view launches AboutActivity
 * with the fragment's host activity as the context.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class AboutClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    AboutClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        AboutActivity.launch(fragment.activity);
    }
}
