/*
 * Cancel listener bound to an EditDialog; onCancel is empty, so cancelling runs no callback or
 * cleanup.
 */
package com.alnevex.xxtuincom.widget;

import android.content.DialogInterface;

final class EditDialogCancelListener implements DialogInterface.OnCancelListener {
    final EditDialog mEditDialog;

    EditDialogCancelListener(EditDialog editDialog) {
        this.mEditDialog = editDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
