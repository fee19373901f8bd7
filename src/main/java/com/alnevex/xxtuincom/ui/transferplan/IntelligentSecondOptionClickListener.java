/*
 * Toggles the avoid-highway preference: the clicked view's selected state flips, and avoidHighway
 * copies the new state before the fragment's shared driveMode is passed to the listener.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class IntelligentSecondOptionClickListener implements View.OnClickListener {
    private final IntelligentMethodFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
        // The flip comes before the read, so avoidHighway holds the state after the click.
        view.setSelected(!view.isSelected());
        fragment.driveMode.avoidHighway = view.isSelected();
        if (fragment.listener != null) {
            fragment.listener.onDriveModeChanged(fragment.driveMode);
        }
    }

    IntelligentSecondOptionClickListener(IntelligentMethodFragment fragment) {
        this.fragment = fragment;
    }
}
