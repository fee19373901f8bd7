/*
 * Dialog button handler that holds the nearby-station map activity. Its onClick is empty, so
 * pressing the button runs no code of its own.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.content.DialogInterface;

final class EmptyDialogCancelListener implements DialogInterface.OnClickListener {
    final NearbyStationMapActivity activity;

    EmptyDialogCancelListener(NearbyStationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
