/*
 * Dialog button listener whose click does nothing; a standard alert dialog button still closes the
 * dialog by itself.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.content.DialogInterface;

final class NoOpAlertClickListener implements DialogInterface.OnClickListener {
    final TransferPlanActivity activity;

    NoOpAlertClickListener(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
