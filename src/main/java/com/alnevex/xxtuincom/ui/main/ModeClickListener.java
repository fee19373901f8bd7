/*
 * Click listener for the home page mode icon; each tap opens ModeActivity with the fragment's
 * context.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.xxtuincom.ui.mode.ModeActivity;

final class ModeClickListener implements View.OnClickListener {
    private final MainFragment fragment;

    ModeClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        ModeActivity.start(fragment.getContext());
    }
}
