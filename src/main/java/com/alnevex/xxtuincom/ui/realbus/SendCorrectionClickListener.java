package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

/**
 * Opens the correction screen as type 102 for the stored route.
 */
final class SendCorrectionClickListener implements View.OnClickListener {
    final CorrectionActivity activity;
    final String routeId;
    final String routeName;

    SendCorrectionClickListener(CorrectionActivity correctionActivity, String str, String str2) {
        this.activity = correctionActivity;
        this.routeId = str;
        this.routeName = str2;
    }

    @Override
    public final void onClick(View view) {
        SendCorrectionActivity.startCorrection(this.activity, 102, this.routeId, this.routeName);
    }
}
