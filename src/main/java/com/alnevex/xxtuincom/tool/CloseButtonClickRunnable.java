/*
 * Clicks the btn_close view inside the held container when run, so a caller can post the close
 * action to happen later.
 */
package com.alnevex.xxtuincom.tool;

import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;

final class CloseButtonClickRunnable implements Runnable {
    final ViewGroup container;

    CloseButtonClickRunnable(ViewGroup group) {
        container = group;
    }

    @Override
    public final void run() {
        container.findViewById(R.id.btn_close).performClick();
    }
}
