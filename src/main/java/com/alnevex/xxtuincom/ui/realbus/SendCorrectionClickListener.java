/*
 * Click handler that opens SendCorrectionActivity as type 102 for the route it was created with,
 * using the CorrectionActivity as the launching Context.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

final class SendCorrectionClickListener implements View.OnClickListener {
    final CorrectionActivity activity;
    final String routeId;
    final String routeName;

    SendCorrectionClickListener(CorrectionActivity correctionActivity, String routeId, String routeName) {
        this.activity = correctionActivity;
        this.routeId = routeId;
        this.routeName = routeName;
    }

    @Override
    public final void onClick(View view) {
        // In SendCorrectionActivity, type 102 only changes the toolbar title.
        SendCorrectionActivity.startCorrection(this.activity, 102, this.routeId, this.routeName);
    }
}
