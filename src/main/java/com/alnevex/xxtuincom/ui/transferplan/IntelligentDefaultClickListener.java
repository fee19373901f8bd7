/*
 * Resets driving preferences to the default: it closes the fragment, marks the clicked view
 * selected, clears avoidHighway, avoidJam and avoidPay, and passes the fragment's own driveMode
 * object to the listener, if one is set.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class IntelligentDefaultClickListener implements View.OnClickListener {
    private final IntelligentMethodFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
        v.setSelected(true);
        fragment.driveMode.avoidHighway = false;
        fragment.driveMode.avoidJam = false;
        fragment.driveMode.avoidPay = false;
        if (fragment.listener != null) {
            fragment.listener.onDriveModeChanged(fragment.driveMode);
        }
    }

    IntelligentDefaultClickListener(IntelligentMethodFragment fragment) {
        this.fragment = fragment;
    }
}
