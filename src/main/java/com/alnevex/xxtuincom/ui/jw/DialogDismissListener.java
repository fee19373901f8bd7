/*
 * Cancel-button handler for the login prompt in HomeActivity.openModule; clicking it runs no code
 * of its own.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    final HomeActivity activity;

    DialogDismissListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
