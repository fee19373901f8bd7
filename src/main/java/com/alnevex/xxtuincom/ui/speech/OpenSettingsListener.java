/*
 * Dialog button handler that opens the system app-details settings screen for this app, where the
 * user can grant the permission by hand.
 */
package com.alnevex.xxtuincom.ui.speech;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenSettingsListener implements DialogInterface.OnClickListener {
    private final SpeechSearchActivity activity;

    OpenSettingsListener(SpeechSearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings
                .ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI tells the details screen which app to show.
        Uri uri = Uri.parse("package:" + activity.getContext().getPackageName());
        intent.setData(uri);
        // Started through the activity's context, so the settings screen opens on top of the
        // speech screen.
        activity.getContext().startActivity(intent);
    }
}
