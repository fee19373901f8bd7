/*
 * Closes ShakeActivity when the dialog it is attached to is cancelled. onCreate attaches it to the
 * first loading dialog.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.content.DialogInterface;

final class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    final ShakeActivity activity;

    ExitOnCancelListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface d) {
        activity.finish();
    }
}
