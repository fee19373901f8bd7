/*
 * Click handler that opens the about screen by passing its settings activity to
 * AboutActivity.launch.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

/**
 * 关于
 */
final class AboutClickListener2 implements View.OnClickListener {
    private final SettingsActivity activity;

    AboutClickListener2(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AboutActivity.launch(activity);
    }
}
