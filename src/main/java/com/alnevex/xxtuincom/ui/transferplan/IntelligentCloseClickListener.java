/*
 * Closes the drive-preference fragment on click, leaving driveMode unchanged and not calling the
 * fragment's listener.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class IntelligentCloseClickListener implements View.OnClickListener {
    private final IntelligentMethodFragment fragment;

    @Override
    public final void onClick(View v) {
        this.fragment.dismiss();
    }

    IntelligentCloseClickListener(IntelligentMethodFragment fragment) {
        this.fragment = fragment;
    }
}
