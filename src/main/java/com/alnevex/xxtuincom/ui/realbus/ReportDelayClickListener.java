/*
 * Opens SendCorrectionActivity from the correction screen, passing the value 104 and the name and
 * detail fixed at construction, whichever view was clicked.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

final class ReportDelayClickListener implements View.OnClickListener {

    final CorrectionActivity activity;

    final String name;
    final String detail;

    ReportDelayClickListener(CorrectionActivity activity, String name, String detail) {

        this.activity = activity;
        this.name = name;
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {

        SendCorrectionActivity.startCorrection(activity, 104, name, detail);
    }
}
