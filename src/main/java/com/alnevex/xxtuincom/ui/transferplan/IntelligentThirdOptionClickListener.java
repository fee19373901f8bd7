/*
 * Toggles the avoid-toll preference: the clicked view's selected state flips, and avoidPay copies
 * the new state before the fragment's shared driveMode is passed to the listener.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class IntelligentThirdOptionClickListener implements View.OnClickListener {
    private final IntelligentMethodFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
        // The flip comes before the read, so avoidPay holds the state after the click.
        view.setSelected(!view.isSelected());
        fragment.driveMode.avoidPay = view.isSelected();
        if (fragment.listener != null) {
            fragment.listener.onDriveModeChanged(fragment.driveMode);
        }
    }

    IntelligentThirdOptionClickListener(IntelligentMethodFragment fragment) {
        this.fragment = fragment;
    }
}
