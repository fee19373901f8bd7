/*
 * Stateless click handler shared through a single static instance. Every click just calls
 * SettingsActivity.doNothing.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

final class SettingsStaticActionClickListener implements View.OnClickListener {
    static final View.OnClickListener instance = new SettingsStaticActionClickListener();

    /**
     * The private constructor keeps the static instance as the only one.
     */
    private SettingsStaticActionClickListener() {
        //空构造器
    }


    @Override
    public final void onClick(View v) {
        SettingsActivity.doNothing();
    }
}
