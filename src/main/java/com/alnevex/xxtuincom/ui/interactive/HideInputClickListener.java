/*
 * Hides the quick-message panel (cMsgLayout) when the root layout is clicked. ListTouchListener
 * also fires this click for taps on the message list.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.view.View;

final class HideInputClickListener implements View.OnClickListener {
    private final InteractiveActivity activity;

    @Override
    public final void onClick(View view) {
        activity.binding.cMsgLayout.setVisibility(View.GONE);
    }

    HideInputClickListener(InteractiveActivity activity) {
        this.activity = activity;
    }
}
